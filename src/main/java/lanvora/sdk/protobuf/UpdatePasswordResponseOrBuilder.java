package lanvora.sdk.protobuf;

import h.g.g.s0;
import h.g.g.t0;

/**
 * Read-only view; the message declares no fields, only default-instance and initialization checks.
 */
public interface UpdatePasswordResponseOrBuilder extends t0 {
    s0 getDefaultInstanceForType();

    boolean isInitialized();
}
