package lanvora.sdk.protobuf;

import h.g.g.s0;
import h.g.g.t0;

public interface UserRatingRequestOrBuilder extends t0 {
    s0 getDefaultInstanceForType();

    /**
     * Returns 0 when unset; hasRating separates that from an explicit 0.
     */
    int getRating();

    boolean hasRating();

    boolean isInitialized();
}
