package lanvora.sdk.protobuf;

import h.g.g.s0;
import h.g.g.t0;

public interface UserPreferencesOrBuilder extends t0 {
    /**
     * Returns true when unset, so check hasAdsEnabled to tell apart.
     */
    boolean getAdsEnabled();

    s0 getDefaultInstanceForType();

    boolean getLockscreenEnabled();

    boolean getWifiOnly();

    boolean hasAdsEnabled();

    boolean hasLockscreenEnabled();

    boolean hasWifiOnly();

    boolean isInitialized();
}
