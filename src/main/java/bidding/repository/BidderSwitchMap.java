package bidding.repository;

import bidding.model.BidNetwork;

/* Maps each BidNetwork ordinal to its branch number */
public final class BidderSwitchMap {
    public static final int[] $SwitchMap$bidding$model$BidNetwork = new int[BidNetwork.values().length];

    static {
        // Ordinals not set here stay 0 and match no case branch.
        $SwitchMap$bidding$model$BidNetwork[0] = 1;
        $SwitchMap$bidding$model$BidNetwork[1] = 2;
    }
}
