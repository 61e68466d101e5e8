package lanvora.flavour;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import backend.NimbusAdServer;
import backend.OffersFeed;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README, "Start"): starts the backend stand-in on the port of the
 * server_base_url setting, lets Robolectric create the Application the manifest names, launches
 * the launcher activity, follows the screens it starts, and prints what the last one shows.
 * Not part of the test run; started with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(settingPort());
        OffersFeed.register(backend);
        backend.route(NimbusAdServer.PATH, new NimbusAdServer());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The port of res/values' server_base_url, the app's base URL setting. */
    public static int settingPort() throws Exception {
        String strings = new String(Files.readAllBytes(new File("src/main/res/values/strings.xml").toPath()), "UTF-8");
        Matcher m = Pattern.compile("name=\"server_base_url\"[^>]*>[^<]*:(\\d+)/?<").matcher(strings);
        if (!m.find()) throw new IllegalStateException("no server_base_url setting");
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void start() {
        Activity screen = launch();
        System.out.println(describe(screen));
    }

    /** Launches the launcher activity and follows the activities it starts; returns the last. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).create();
            // As Android does, an activity that finishes in onCreate is neither started nor resumed.
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            activity = controller.get();
            ShadowLooper.idleMainLooper();
            System.out.println("screen: " + activity.getClass().getName());
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("  opens " + intent.getAction() + " " + intent.getData());
                break;
            }
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the screen's visible views, and each page of a pager. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("shows (" + activity.getClass().getSimpleName() + "):\n");
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewPager) {
            PagerAdapter adapter = ((ViewPager) view).getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    out.append("  page ").append(i + 1).append(": ")
                            .append(android.text.Html.fromHtml(String.valueOf(adapter.getPageTitle(i))).toString()).append('\n');
                }
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
