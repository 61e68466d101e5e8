package lanvora.sdk.protobuf;

import h.g.g.s0;
import h.g.g.t0;

public interface CheckReleaseResponseOrBuilder extends t0 {
    s0 getDefaultInstanceForType();

    boolean getReleased();

    /**
     * Tells an unset flag apart from false; getReleased returns false for both.
     */
    boolean hasReleased();

    boolean isInitialized();
}
