package ads.bidding.adapter;

import bidding.model.BidResponse;

import j.c.g0.g_2;

import k.o.a.l_2;
import k.o.b.j_2;

/**
 * Callback used by consumers of the API.
 */
public final class BidResponseConsumer<T> implements g_2 {
    public final l_2 onBidResponse;

    @Override
    public final void b(final Object obj) {
        BidResponse _bidResponse = (BidResponse) obj;
        l_2 callback = onBidResponse;
        j_2.d(_bidResponse, "_bidResponse");
        callback.invoke(_bidResponse);
    }

    public BidResponseConsumer(l_2 function1) {
        this.onBidResponse = function1;
    }
}
