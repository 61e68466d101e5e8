package ads.bidding.adapter;

import bidding.model.BidResponse;
import bidding.model.BidStatus;

import j.c.g0.o_2;

import k.o.b.j_2;

/**
 * Maps errors to error responses.
 */
public final class ErrorMapper<T, R> implements o_2 {

  public static final ErrorMapper INSTANCE = new ErrorMapper<>();

  @Override
  public final Object apply(final Object obj) {
    Throwable it = (Throwable) obj;
    j_2.e(it, "it");
    return new BidResponse(BidStatus.ERROR, null, it);
  }
}
