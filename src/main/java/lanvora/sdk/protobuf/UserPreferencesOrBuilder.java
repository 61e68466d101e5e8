/*
 * Read-only accessors shared by the preferences message and its builder, so three boolean flags
 * can be read from either.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserPreferencesOrBuilder extends MessageLiteOrBuilder {
    boolean getAdsEnabled();

    MessageLite getDefaultInstanceForType();

    boolean getLockscreenEnabled();

    boolean getWifiOnly();

    /**
     * A has method tells whether a flag was set; get alone cannot, since ads and lockscreen read
     * true when unset.
     */
    boolean hasAdsEnabled();

    boolean hasLockscreenEnabled();

    boolean hasWifiOnly();

    boolean isInitialized();
}
