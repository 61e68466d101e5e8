package lanvora.sdk.protobuf;

import h.g.g.s0;
import h.g.g.t0;

public interface StatementRequestOrBuilder extends t0 {

    @Override
    s0 getDefaultInstanceForType();

    /**
     * Returns 0 when unset; hasStart tells an explicit 0 apart.
     */
    long getStart();

    boolean hasStart();

    @Override
    boolean isInitialized();
}
