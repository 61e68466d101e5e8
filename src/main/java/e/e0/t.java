package e.e0;

import android.telephony.TelephonyManager;
import app.content2.ContentItem2;
import app.content2.ContentMetaBase;
import app.lockscreen.TimeAgoFormatter;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The project's own static helpers that the shrunk code calls under this name.
 */
public final class t {
    /**
     * The OpenRTB connection type of the phone's data network: 4 for 2G, 5 for 3G, 6 for 4G, 7 for 5G,
     * 3 for an unknown cellular generation and 0 when it cannot be read.
     */
    public static int getConnectionType(TelephonyManager tm) {
        int networkType;
        try {
            networkType = tm.getDataNetworkType();
        } catch (RuntimeException e) {
            return 0;
        }
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 4;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 5;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 6;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 7;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return 0;
            default:
                return 3;
        }
    }

    /**
     * Whether stored content may still be shown: a meta without an item (an ad slot, filled when
     * shown) always may; one with an item until the item's end time (milliseconds), 0 meaning no
     * end.
     */
    public static boolean isContentValid(ContentMetaBase meta) {
        if (meta.contentItem == null) {
            return true;
        }
        return meta.contentItem.end == 0 || meta.contentItem.end > System.currentTimeMillis();
    }

    /**
     * The time line of a feed story: for a sponsored (Mobitech) item its publisher; else how long
     * ago it started (start in seconds, omitted when 0) and the publisher after " - ", as the MPU
     * article shows it. The texts come from the app's context that the database was set up with.
     */
    public static String formatFeedTime(ContentItem2 item, boolean mobitech, TimeAgoFormatter formatter) {
        String publisher = item.publisher == null ? "" : item.publisher;
        if (mobitech) {
            return publisher;
        }
        StringBuilder text = new StringBuilder();
        if (item.start != 0) {
            text.append(formatter.formatTimeAgo(FlowManager.getContext(), item.start));
        }
        if (!publisher.isEmpty()) {
            if (text.length() > 0) {
                text.append(" - ");
            }
            text.append(publisher);
        }
        return text.toString();
    }

    /**
     * Opens the news feed: the lockscreen activity that the prefs name, in its own task as the
     * receiver starts it.
     */
    public static void openNewsFeed(android.content.Context context, app.lockscreen.LockscreenPrefs prefs) {
        android.content.Intent intent = new android.content.Intent(context, prefs.lockscreenActivityClass);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
