package ads.bidding.adapter;

import bidding.bidders.CriteoBidSingle;
import bidding.bidders.NimbusBidSingle;
import bidding.repository.BiddingRepository;
import bidding.model.BidNetwork;
import bidding.model.BidRequest;
import bidding.model.BidResponse;
import bidding.model.TimeOutInfo;
import bidding.model.logging.LogListener;

import j.c.h0.e.f.m_2;
import j.c.x;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import k.k_2;
import k.o.a.l_2;
import k.o.b.j_2;

public final class BidManager {

  public static final String TAG = BidManager.class.getSimpleName();

  public final BiddingRepository repository;
  public final LogListener logger;
  public final j.c.d0.a disposables;

  @Inject
  public BidManager(
      final BiddingRepository biddingRepository,
      final LogListener logger
  ) {
    j_2.e(biddingRepository, "biddingRepository");
    j_2.e(logger, "logger");
    this.repository = biddingRepository;
    this.logger = logger;

    this.disposables = new j.c.d0.a();
  }

  /**
   * Clean up the disposables.
   */
  public void cleanup() {
    logger.logInfo(TAG, "Cleanup has been called");
    // Disposes the subscriptions added by requestBids, so pending requests no longer deliver to
    // their callbacks.
    disposables.dispose();
  }

  /**
   * Requests bids from the supported networks of the request and reports the response.
   *
   * @param bidRequest The request to bid on
   * @param onBidResponse Receives the response, or the error wrapped in a response
   */
  public void requestBids(
      final BidRequest bidRequest,
      final l_2<? super BidResponse, k_2> onBidResponse
  ) {
    j_2.e(bidRequest, "bidRequest");
    j_2.e(onBidResponse, "onBidResponse");

    repository.logger.logInfo(BiddingRepository.TAG,
        new StringBuilder(" Bid Request - ").append(bidRequest.adUnit.id).append(" - ")
            .append(bidRequest.adUnit.name).toString());

    x bids;
    Collection networks = bidRequest.networks;
    // A null or empty network list becomes a failing source; ErrorMapper later turns that error
    // into an ERROR response.
    if (networks == null || networks.isEmpty()) {
      IllegalArgumentException error = new IllegalArgumentException("No Supporting Bid Networks Specified");
      j.c.h0.b.a.u errorSupplier = new j.c.h0.b.a.u<>(error);
      bids = new j.c.h0.e.f.e_2<>(errorSupplier);
    } else {
      ArrayList<x> supportedBidRequests = new ArrayList<>();
      for (BidNetwork network : bidRequest.networks) {
        // Networks other than NIMBUS and CRITEO add nothing, so a list holding only those yields
        // no bid requests.
        switch (network) {
          case NIMBUS:
            repository.logger.logInfo(BiddingRepository.TAG, "Supported Network : Nimbus");
            supportedBidRequests.add(x.e(new NimbusBidSingle<>(repository.nimbusBidder, bidRequest)));
            break;
          case CRITEO:
            repository.logger.logInfo(BiddingRepository.TAG, "Supported Network : Criteo");
            supportedBidRequests.add(x.e(new CriteoBidSingle<>(repository.criteoBidder, bidRequest)));
            break;
          default:
            break;
        }
      }
      bids = new j.c.h0.e.f.a<>(null, supportedBidRequests);
    }

    // Without timeout info the request times out after 1200 milliseconds.
    TimeOutInfo timeOut = bidRequest.timeOut;
    long timeout = timeOut != null ? timeOut.timeout : 1200L;
    TimeUnit unit;
    // A missing unit also falls back to milliseconds: timeout 2 with unit SECONDS waits 2 seconds,
    // but with no unit waits 2 milliseconds.
    if (timeOut == null || (unit = timeOut.unit) == null) {
      unit = TimeUnit.MILLISECONDS;
    }
    x responses = new m_2<>(bids, timeout, unit, j.c.l0.a.a_5, null).h(SuccessMapper.INSTANCE);
    // Errors reaching ErrorMapper become ERROR responses, so the callback receives a BidResponse
    // rather than an error.
    x bidResponses = new j.c.h0.e.f.j_2<>(responses, ErrorMapper.INSTANCE, null);

    // Keeping the subscription in disposables lets cleanup cancel it.
    disposables.b(bidResponses

            .n(j.c.l0.a.b_3)

            .i(j.c.c0.a.a.a())

            // The exposed API observers will get notified of the result.
            .l(new BidResponseConsumer<>(onBidResponse), j.c.h0.b.a.e));
  }
}
