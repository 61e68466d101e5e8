/*
 * Turns any throwable in the bid stream into an ERROR BidResponse with no network response and the
 * throwable attached; the stateless INSTANCE is shared.
 */
package ads.bidding.adapter;

import bidding.model.BidResponse;
import bidding.model.BidStatus;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps errors to error responses.
 */
public final class ErrorMapper<T, R> implements Function {

  public static final ErrorMapper INSTANCE = new ErrorMapper<>();

  @Override
  public final Object apply(final Object obj) {
    Throwable it = (Throwable) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    return new BidResponse(BidStatus.ERROR, null, it);
  }
}
