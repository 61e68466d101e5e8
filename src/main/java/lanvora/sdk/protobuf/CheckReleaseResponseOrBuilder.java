/*
 * Accessors shared by the release response and its builder.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckReleaseResponseOrBuilder extends MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean getReleased();

    /**
     * Distinguishes an unset flag from an explicit false.
     */
    boolean hasReleased();

    boolean isInitialized();
}
