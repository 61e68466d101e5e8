// Stand-in for the Verizon Ads SDK's ActivityUtils/browser helper: opens an ad's click URL.
package ads.sdk.component.support.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class UrlHandler {
    public static boolean shouldHandle(Context context, String url) {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(Uri.parse(url).getScheme());
    }

    public static boolean open(Context context, String url) {
        if (!shouldHandle(context, url)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
