// Stand-in for the Verizon Ads SDK's MRAIDExpandedActivity: the activity an MRAID ad expands into. It
// shows the loading spinner (d) in its layout (b_3), loads the expanded view and, once the view has
// loaded (b), hides the spinner; finishing it closes the web controller's expanded view.
package com.verizon.ads.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import ads.sdk.component.Logger;
import h.n.a.mraid.ExpandResultCallback;
import h.n.a.mraid.ExpandedView;
import h.n.a.mraid.HideLoadingSpinnerRunnable;
import h.n.a.mraid.ShowLoadingSpinnerRunnable;
import h.n.a.webcontroller.WebController;

public class MRAIDExpandedActivity extends Activity {
    public static final Logger f = new Logger(MRAIDExpandedActivity.class.getSimpleName());
    public static final String EXTRA_ID = "web_controller_id";
    public static final Map<String, WebController> controllers = new ConcurrentHashMap<>();

    public ProgressBar d;
    public RelativeLayout b_3;
    public WebController controller;

    /** Loads the expanded content into the controller's expanded view. */
    public class d_2 implements Runnable {
        @Override
        public void run() {
            ExpandedView view = new ExpandedView(MRAIDExpandedActivity.this, controller);
            controller.expandedView = view;
            b_3.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            view.load(controller.expandedContent, controller.baseUrl,
                    new ExpandResultCallback(this, MRAIDExpandedActivity.this, view));
        }
    }

    public static void launch(Context context, WebController controller) {
        String id = UUID.randomUUID().toString();
        controllers.put(id, controller);
        Intent intent = new Intent(context, MRAIDExpandedActivity.class).putExtra(EXTRA_ID, id);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The expanded view has loaded: hide the spinner. */
    public static void b(MRAIDExpandedActivity activity) {
        activity.runOnUiThread(new HideLoadingSpinnerRunnable(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b_3 = new RelativeLayout(this);
        setContentView(b_3);
        controller = controllers.remove(String.valueOf(getIntent().getStringExtra(EXTRA_ID)));
        if (controller == null) {
            finish();
            return;
        }
        new ShowLoadingSpinnerRunnable(this).run();
        b_3.post(new d_2());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (controller != null) controller.close();
    }
}
