// Stand-in for the Criteo Publisher SDK's BidResponseListener (Criteo is not served).
package com.criteo.publisher;

public interface BidResponseListener {
    /** Called with the bid, or null when there is none. */
    void onResponse(Bid bid);
}
