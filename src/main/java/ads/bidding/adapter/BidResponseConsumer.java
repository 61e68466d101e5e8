/*
 * Adapts a Kotlin callback to an RxJava Consumer: each emitted value is cast to BidResponse,
 * checked for null and passed to the function, whose Unit result is discarded.
 */
package ads.bidding.adapter;

import bidding.model.BidResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback used by consumers of the API.
 */
public final class BidResponseConsumer<T> implements Consumer {
    public final Function1 onBidResponse;

    @Override
    public final void accept(final Object obj) {
        BidResponse _bidResponse = (BidResponse) obj;
        Function1 callback = onBidResponse;
        Intrinsics.checkNotNullExpressionValue(_bidResponse, "_bidResponse");
        callback.invoke(_bidResponse);
    }

    public BidResponseConsumer(Function1 function1) {
        this.onBidResponse = function1;
    }
}
