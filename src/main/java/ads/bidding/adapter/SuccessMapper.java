/*
 * Wraps the winning network's BidNetworkResponse in a SUCCESS BidResponse with no error; the
 * shared, stateless INSTANCE is what the bid stream's map step uses.
 */
package ads.bidding.adapter;

import bidding.model.BidNetworkResponse;
import bidding.model.BidResponse;
import bidding.model.BidStatus;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps successful responses from the network.
 */
public final class SuccessMapper<T, R> implements Function {

  public static final SuccessMapper INSTANCE = new SuccessMapper<>();

  @Override
  public final Object apply(final Object obj) {
    BidNetworkResponse it = (BidNetworkResponse) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    return new BidResponse(BidStatus.SUCCESS, (BidNetworkResponse) it, null);
  }
}
