package lanvora.sdk.protobuf;

import h.g.g.s0;
import h.g.g.t0;

/**
 * The message and its Builder both implement this; no field accessors are declared.
 */
public interface CheckReleaseRequestOrBuilder extends t0 {
    s0 getDefaultInstanceForType();

    boolean isInitialized();
}
