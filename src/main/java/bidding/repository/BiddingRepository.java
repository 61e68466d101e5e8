/*
 * Gathers the injected Nimbus and Criteo bidders and a logger so callers can reach both networks
 * from one object. Its own code only stores them and sets TAG to the class's simple name.
 */
package bidding.repository;

import bidding.bidders.CriteoBidder;
import bidding.bidders.NimbusBidder;
import bidding.model.logging.LogListener;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class BiddingRepository {

    public static final String TAG;

    public final NimbusBidder nimbusBidder;

    public final CriteoBidder criteoBidder;

    public final LogListener logger;

    /* constructor injection */
    @Inject
    public BiddingRepository(    // Bidder

            @NotNull
            NimbusBidder nimbusBidder,
            @NotNull
            CriteoBidder criteoBidder,
            @NotNull
            LogListener logger
    ) {
        this.nimbusBidder = nimbusBidder;
        this.criteoBidder = criteoBidder;
        this.logger = logger;
    }
    static {
        TAG = BiddingRepository.class.getSimpleName();
    }
}
