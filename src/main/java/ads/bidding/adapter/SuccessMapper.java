package ads.bidding.adapter;

import bidding.model.BidNetworkResponse;
import bidding.model.BidResponse;
import bidding.model.BidStatus;

import j.c.g0.o_2;

import k.o.b.j_2;

/**
 * Maps successful responses from the network.
 */
public final class SuccessMapper<T, R> implements o_2 {

  public static final SuccessMapper INSTANCE = new SuccessMapper<>();

  /**
   * Wraps the network response in a SUCCESS BidResponse with no error; any other input type fails
   * the cast.
   */
  @Override
  public final Object apply(final Object obj) {
    BidNetworkResponse it = (BidNetworkResponse) obj;
    j_2.e(it, "it");
    return new BidResponse(BidStatus.SUCCESS, (BidNetworkResponse) it, null);
  }
}
