package lanvora.sdk.protobuf;

import h.g.g.j_2;
import h.g.g.s0;
import h.g.g.t0;

public interface CheckPhoneNumberRequestOrBuilder extends t0 {
    s0 getDefaultInstanceForType();

    String getPhoneNumber();

    j_2 getPhoneNumberBytes();

    /**
     * Tells an unset number apart from one explicitly set to the empty string.
     */
    boolean hasPhoneNumber();

    boolean isInitialized();
}
