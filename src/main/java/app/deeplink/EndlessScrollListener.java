/*
 * Watches a list's scroll position and, when the last rows come within a threshold, fetches the
 * next page of offers for the hosting offers activity. The loading flag and previousTotal allow
 * one fetch for each growth in the adapter's item count. The activity's pageState and pages fields
 * decide whether to start, continue or stop. The signed page request is built here and completed
 * asynchronously by a callback bound to that activity.
 */
package app.deeplink;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;

import app.fyber.FyberClient;
import com.lanvora.rewards.network.fyber.FyberNetworkClient;
import app.fyber.FyberOffersCallbackSecondary;
import app.lifeline.network.AppLogger;
import external.config.remote.TrackingHelper;
import com.lanvora.rewards.network.fyber.FyberNetworkService;

import lanvora.base.activities.FyberOffersActivity;
import lanvora.base.activities.FyberOffersActivity.OffersScrollListener;
import lanvora.sdk.utils.Prefs;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener 
{
    /**
     * Item count recorded when the last load finished; loading stays true until the adapter
     * reports more items than this.
     */
    public int previousTotal = 0; 
    public boolean loading = true; 
    /**
     * Number of rows from the end at which the next page is requested.
     */
    public int visibleThreshold = 5;
    public int firstVisibleItem, visibleItemCount, totalItemCount;

    public int currentPage = 1;

    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) 
    {
        this.layoutManager = layoutManager;
    }
	@Override
	public void onScrolled(RecyclerView view, int x, int y) {
		visibleItemCount = view.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // Re-arms only after new items arrive. Starting from 0, the first scroll over 20 items
        // clears loading and records 20. If a page adds nothing, loading stays true and no later
        // page is triggered.
        if (loading) 
        {
            if (totalItemCount > previousTotal) 
            {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items, 6 visible and the first visible at 9 gives 14 <= 14, so the next page
        // is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) 
        {
            // End has been reached
            currentPage++;
            // Every concrete subclass must be an OffersScrollListener, or this cast throws
            // ClassCastException.
            OffersScrollListener listener = (OffersScrollListener) this;
            AppLogger.logDebugWithTag(OffersScrollListener.class.getSimpleName(), "load more triggered");
            FyberOffersActivity activity = listener.activity;
            int page = activity.pageState;
            // Page 0 makes the first request. Later pages are fetched only while below
            // pages, and after that a toast is all that happens.
            if (page == 0) {
                TrackingHelper.requestFyberOffers(activity.getApplicationContext(), AppConfig.fyberAppId,
                        Calendar.getInstance().getTimeInMillis(), listener.activity);
            } else if (page < activity.pages) {
                // pageState advances before the request is built, so with pageState 1 and pages 3
                // this asks for page 2, and the stored state already reads 2.
                activity.pageState = page + 1;
                Context applicationContext = activity.getApplicationContext();
                String appId = AppConfig.fyberAppId;
                int nextPage = listener.activity.pageState;
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                FyberOffersActivity callbackActivity = listener.activity;
                FyberNetworkClient api = FyberClient.getService(applicationContext);
                String userId = String.valueOf(Prefs.getInstance().getID());
                String language = Locale.getDefault().getLanguage();
                String osVersion = String.valueOf(Build.VERSION.SDK_INT);
                // The request carries seconds, so the millisecond clock is divided by 1000.
                long timestamp = timeInMillis / 1000L;
                String adsId = Prefs.getInstance().getAdsID();
                boolean limitedTrackingEnabled = Prefs.getInstance().getLimitedTrackingEnabled();
                String pageParam = String.valueOf(nextPage);
                // Request parameters in alphabetical order followed by the API key, signed with SHA-1
                String query = "appid=" + appId + "&google_ad_id=" + Prefs.getInstance().getAdsID()
                        + "&google_ad_id_limited_tracking_enabled=" + Prefs.getInstance().getLimitedTrackingEnabled()
                        + "&locale=" + Locale.getDefault().getLanguage() + "&os_version=" + Build.VERSION.SDK_INT
                        + "&page=" + String.valueOf(nextPage) + "&timestamp=" + timestamp + "&uid=" + Prefs.getInstance().getID()
                        + "&" + AppConfig.fyberApiKey;
                // The query reads Prefs and Locale again instead of using the locals above, so its
                // values must stay identical to the arguments sent, or the hash describes
                // different parameters than the request carries.
                String hash;
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                    // If the encoding or the digest lookup throws, the error is logged and the
                    // request still goes out with an empty hash.
                    byte[] bytes = query.getBytes("iso-8859-1");
                    digest.update(bytes, 0, bytes.length);
                    hash = FyberNetworkService.convertToHex(digest.digest());
                } catch (NoSuchAlgorithmException e) {
                    AppLogger.logErrorWithCause("FNetwork@computeHash", "NoSuchAlgorithmException", e);
                    hash = "";
                } catch (UnsupportedEncodingException e) {
                    AppLogger.logErrorWithCause("FNetwork@computeHash", "UnsupportedEncodingException", e);
                    hash = "";
                }
                api.getFyberOffers(appId, userId, language, osVersion, timestamp, adsId, limitedTrackingEnabled, pageParam, hash)
                        .enqueue(new FyberOffersCallbackSecondary(callbackActivity));
            } else {
                Toast.makeText(activity, "No more offers", Toast.LENGTH_SHORT).show();
            }
            // Set after every branch, including the toast, so this trigger stays blocked until the
            // item count grows past previousTotal.
            loading = true;
        }
		
	}

}
