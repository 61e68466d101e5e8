// Stand-in for the Verizon Ads SDK's ViewUtils: view hierarchy helpers.
package ads.sdk.component.support.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewUtils {
    public static Activity getActivity(View view) {
        if (view == null) return null;
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int convertToPixels(float density, int dips) {
        return (int) (dips * density + 0.5f);
    }

    public static void removeView(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    public static void attach(ViewGroup parent, View view, ViewGroup.LayoutParams params) {
        removeView(view);
        if (params == null) {
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            parent.addView(view, params);
        }
    }
}
