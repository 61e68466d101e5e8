/*
 * Starts a bid request for each supported network of a BidRequest and races them, so the first
 * network to answer decides the result. A timeout bounds the race. SuccessMapper and ErrorMapper
 * turn the outcome into a BidResponse, so failures reach the caller as responses rather than as
 * stream errors. BidResponseConsumer then hands that response to the Kotlin callback on the main
 * thread. Every subscription is kept in one CompositeDisposable, which cleanup disposes to drop
 * pending requests.
 */
package ads.bidding.adapter;

import bidding.bidders.CriteoBidSingle;
import bidding.bidders.NimbusBidSingle;
import bidding.repository.BiddingRepository;
import bidding.model.BidNetwork;
import bidding.model.BidRequest;
import bidding.model.BidResponse;
import bidding.model.TimeOutInfo;
import bidding.model.logging.LogListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleAmb;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.internal.operators.single.SingleTimeout;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BidManager {

  public static final String TAG = BidManager.class.getSimpleName();

  public final BiddingRepository repository;
  public final LogListener logger;
  /**
   * Holds the subscription of every requestBids call, so that cleanup can cancel any that are
   * still pending.
   */
  public final CompositeDisposable disposables;

  @Inject
  public BidManager(
      final BiddingRepository biddingRepository,
      final LogListener logger
  ) {
    Intrinsics.checkNotNullParameter(biddingRepository, "biddingRepository");
    Intrinsics.checkNotNullParameter(logger, "logger");
    this.repository = biddingRepository;
    this.logger = logger;

    this.disposables = new CompositeDisposable();
  }

  /**
   * Clean up the disposables.
   */
  public void cleanup() {
    logger.logInfo(TAG, "Cleanup has been called");
    // Disposing cancels the pending requests, so their callbacks are not invoked.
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
      final Function1<? super BidResponse, Unit> onBidResponse
  ) {
    Intrinsics.checkNotNullParameter(bidRequest, "bidRequest");
    Intrinsics.checkNotNullParameter(onBidResponse, "onBidResponse");

    repository.logger.logInfo(BiddingRepository.TAG,
        new StringBuilder(" Bid Request - ").append(bidRequest.moPubAd.placementId).append(" - ")
            .append(bidRequest.moPubAd.targetAdType).toString());

    Single bids;
    Collection networks = bidRequest.supportedBidNetworks;
    // A null or empty network list becomes an error Single that still passes through the timeout
    // and ErrorMapper, so the callback gets an ERROR response carrying the
    // IllegalArgumentException.
    if (networks == null || networks.isEmpty()) {
      IllegalArgumentException error = new IllegalArgumentException("No Supporting Bid Networks Specified");
      Callable errorSupplier = Functions.justCallable(error);
      bids = new SingleError<>(errorSupplier);
    } else {
      ArrayList<Single> supportedBidRequests = new ArrayList<>();
      // Each listed entry adds its own Single, so a network listed twice is requested twice;
      // values other than the two handled ones are skipped.
      for (BidNetwork network : bidRequest.supportedBidNetworks) {
        switch (network) {
          case NIMBUS:
            repository.logger.logInfo(BiddingRepository.TAG, "Supported Network : Nimbus");
            supportedBidRequests.add(Single.create(new NimbusBidSingle<>(repository.nimbusBidder, bidRequest)));
            break;
          case CRITEO:
            repository.logger.logInfo(BiddingRepository.TAG, "Supported Network : Criteo");
            supportedBidRequests.add(Single.create(new CriteoBidSingle<>(repository.criteoBidder, bidRequest)));
            break;
          default:
            break;
        }
      }
      // Amb subscribes to all sources and relays whichever signals first, success or error,
      // disposing the rest; a network failing after 50 ms beats one succeeding after 300 ms.
      bids = new SingleAmb(null, supportedBidRequests);
    }

    // Without timeout info the request times out after 1200 milliseconds.
    TimeOutInfo timeOut = bidRequest.bidTimeOut;
    // The unit falls back separately from the value, so a TimeOutInfo with timeOut 500 and a null
    // timeUnit gives 500 milliseconds.
    long timeout = timeOut != null ? timeOut.timeOut : 1200L;
    TimeUnit unit;
    if (timeOut == null || (unit = timeOut.timeUnit) == null) {
      unit = TimeUnit.MILLISECONDS;
    }
    // On expiry the timeout, scheduled on the computation scheduler, signals a TimeoutException;
    // only a value that wins in time is mapped to a SUCCESS response.
    Single responses = new SingleTimeout<>(bids, timeout, unit, Schedulers.computation(), null).map(SuccessMapper.INSTANCE);
    Single bidResponses = new SingleOnErrorReturn<>(responses, ErrorMapper.INSTANCE, null);

    // Requests are subscribed on the io scheduler, while the result is observed on the Android
    // main thread, where the callback runs.
    disposables.add(bidResponses

            .subscribeOn(Schedulers.io())

            .observeOn(AndroidSchedulers.mainThread())

            // The exposed API observers will get notified of the result.
            .subscribe(new BidResponseConsumer<>(onBidResponse), Functions.ON_ERROR_MISSING));
  }
}
