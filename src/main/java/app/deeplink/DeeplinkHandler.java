/*
 * Turns a deeplink URL into an activity launch and reports whether the link was handled.
 * processDeeplink first honours a targetpackage query parameter, either by passing the link to
 * another installed app or by opening a fallback URL. It then finds an in-app destination, held in
 * the variable host, from the app's own scheme, a deeplink parameter or the last path segment on a
 * configured host. Every link that reaches that stage is logged as an analytics event. The
 * destination is then matched by suffix against a table chosen by flavor, login state and the
 * rewards-screen setting. All launches go through one lazily created IntentLauncher, which also
 * rebuilds the parent activity stack.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.lanvora.rewards.activities.RewardsMainActivity;
import com.fenrozo.lockscreen.activities.UpdateInterestsActivity;

import app.base.BaseActivityWithCallbacks;
import app.base.LoggedInActivity;
import app.settings.binding.LockScreenSettings;
import app.settings.binding.TrackerHolder;
import app.device.SupportLinks;
import app.lifeline.network.AppLogger;

import app.resources3.LockScreenManager;

import lanvora.base.activities.BrowserActivity;
import lanvora.base.activities.HelpActivity;
import lanvora.base.activities.InviteActivity;
import lanvora.base.activities.MainActivity;
import lanvora.base.activities.PartnerActivity;
import lanvora.base.activities.PromotionsActivity;
import lanvora.base.activities.RecommendedActivity;
import lanvora.base.activities.SettingsActivity;
import lanvora.base.activities.SurveyActivity;
import lanvora.base.activities.TopAppsActivity;
import lanvora.flavour.activities.CashOutActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.utils.Prefs;

public class DeeplinkHandler {

    public final Context context;
    public IntentLauncher intentLauncher;
    public TrackerHolder sessionStore;
    public final LockScreenSettings userState;
    /**
     * These names are read by the targetpackage hand-off and the promotions code. Host resolution
     * reads the literal "deeplink" and not deeplinkParam, so changing deeplinkParam affects only
     * the hand-off.
     */
    public String targetPackageParam = "targetpackage";
    public String codeParam = "code";
    public String fallbackUrlParam = "fallbackurl";
    public String deeplinkParam = "deeplink";

    public DeeplinkHandler(Context context, LockScreenSettings userState, TrackerHolder sessionStore) {
        this.userState = userState;
        this.context = context;
        this.sessionStore = sessionStore;
    }

    /**
     * Created on first use and then reused, so lastIntent always reflects this handler's most
     * recent launch.
     */
    public IntentLauncher getIntentLauncher() {
        if (intentLauncher == null) {
            intentLauncher = new IntentLauncher();
        }
        return intentLauncher;
    }

    /**
     * Only NullPointerException is turned into false, for example a null URL passed to Uri.parse
     * or a tracker that is missing. Any other runtime exception reaches the caller.
     */
    public boolean handleDeeplink(String deeplinkUrl) {
        try {
            return processDeeplink(deeplinkUrl);
        } catch (NullPointerException ex) {
            AppLogger.logErrorWithCause(this, "Caught null pointer exception trying to handle deeplink: " + deeplinkUrl, ex);
            return false;
        }
    }

    public final boolean processDeeplink(String deeplinkUrl) {
        boolean result = false;
        Uri uri = Uri.parse(deeplinkUrl);
        Log.d("DeeplinkHandler", "handling url: " + deeplinkUrl);


        if (uri.getQueryParameter(targetPackageParam) != null) {
            String targetPackage = uri.getQueryParameter(targetPackageParam);
            Log.d("DeeplinkHandler", "target package is present: " + targetPackage);

            // A link aimed at this app's own package skips the hand-off and goes on to the normal
            // routing below.
            if (context.getPackageName().equals(targetPackage)) {
                Log.d("DeeplinkHandler", "target package is us!");
            } else {
                PackageManager packageManager = context.getPackageManager();
                boolean packageFound = false;
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed. On Android 11 and later it also throws for an installed package
                    // that package visibility rules hide from this app.
                    packageManager.getPackageInfo(targetPackage, 0);
                    packageFound = true;
                } catch (PackageManager.NameNotFoundException e) {
                    packageFound = false;
                }

                if (packageFound) {
                    Log.d("DeeplinkHandler", "target package not us but is installed");
                    // For ?targetpackage=p&deeplink=q the app p receives q; without a deeplink
                    // parameter, p receives the whole original URL.
                    String launchUrl = deeplinkUrl;
                    if (uri.getQueryParameter(deeplinkParam) != null) {
                        launchUrl = uri.getQueryParameter(deeplinkParam);
                        Log.d("DeeplinkHandler", "deeplink parameter is provided: " + launchUrl);
                    }
                    Log.d("DeeplinkHandler", "launching app intent with url: " + launchUrl);
                    Intent packageIntent = getIntentLauncher().createViewIntent(Uri.parse(launchUrl));
                    // setPackage limits resolution to the target app, so no other handler can take
                    // the link.
                    packageIntent.setPackage(targetPackage);
                    getIntentLauncher().startTaskStack(context, packageIntent);
                    return true;
                } else if (uri.getQueryParameter(fallbackUrlParam) != null) {
                    //launch browser with fallback param
                    String fallbackUrl = uri.getQueryParameter(fallbackUrlParam);
                    // If the target is not installed but a fallbackurl is present, the fallback
                    // opens in any matching handler. With neither, the link falls through to
                    // in-app routing.
                    Intent browserIntent = getIntentLauncher().createViewIntent(Uri.parse(fallbackUrl));
                    getIntentLauncher().startTaskStack(context, browserIntent);
                    return true;
                }
            }
        }

        String host = null;
        // in-app destination from our scheme, the deeplink parameter or the path on a known host
        if (uri.getScheme() != null) {
            // Only an exact match of the app's own scheme makes the URI host the destination; for
            // <scheme>://invite the destination is "invite".
            if (uri.getScheme().equals(AppConfig.deeplinkConfig.scheme)) {
                host = uri.getHost();
            } else if (uri.getQueryParameter("deeplink") != null) {
                host = uri.getQueryParameter("deeplink");
            } else {
                String uriHost = uri.getHost();
                if (uriHost != null) {
                    // The first configured host that matches makes the last path segment the
                    // destination, so a path of /a/top_apps gives "top_apps". With no path the
                    // destination is "", which matches no suffix and goes to the fallback branch.
                    for (int i = 0; i< AppConfig.deeplinkConfig.hosts.length; i++) {
                        if (matchesHost(uriHost, AppConfig.deeplinkConfig.hosts[i])) {
                            host = uri.getLastPathSegment();
                            if (host == null) {
                                host = "";
                            }
                            break;
                        }
                    }
                }
            }
        }

        String scheme = uri.getScheme();
        Bundle bundle = new Bundle();
        // The full URI is logged as the destination, along with the campaign parameter when one is
        // present.
        bundle.putString("destination", uri.toString());
        if (uri.getQueryParameter("campaign") != null) {
            String campaign = uri.getQueryParameter("campaign");
            AppLogger.logInfoWithTag(DeeplinkHandler.class.getSimpleName(), "Query param for campaign: " + campaign);
            bundle.putString("campaign", campaign);
        }

        // Logged for every link that gets this far, including links that go on to return false.
        sessionStore.tracker.firebaseAnalytics.logEvent("deeplink_opened ", bundle);

        // An http or https link with no in-app destination is opened as a plain VIEW intent;
        // startsWith("http") covers both schemes.
        if (host == null && (scheme != null && scheme.startsWith("http"))) {
            Intent browserIntent = getIntentLauncher().createViewIntent(uri);
            getIntentLauncher().startTaskStack(context, browserIntent);
            return true;
        }

        // Any other link with no destination is reported as not handled, without the failure log
        // at the end.
        if (host == null) {
            return false;
        }

        String flavor = app.device.SdkPreferences.instance.getFlavor();
        String defaultHost = AppConfig.defaultHost;

        // The news flavor knows only three destinations; any other destination launches nothing
        // and returns false.
        if (flavor.equals("news")) {
            Context context = this.context;
            IntentLauncher intentLauncher = getIntentLauncher();
            boolean matchedHost = true;
            // Matching uses endsWith, so any prefix is accepted: "app_settings" also opens
            // SettingsActivity.
            if (host.endsWith("settings")) {
                Intent intent = new Intent(context, SettingsActivity.class);
                intentLauncher.startTaskStack(context, intent);
            } else if (host.endsWith("update_interests")) {
                Intent intent = new Intent(context, UpdateInterestsActivity.class);
                intentLauncher.startTaskStack(context, intent);
            } else if (host.endsWith("lockscreen")) {
                Class intentClass = LockScreenManager.getInstance().lockScreenSettings.newsActivityClass;
                final Intent intent = new Intent(context, intentClass);
                intentLauncher.startTaskStack(context, intent);
            } else {
                matchedHost = false;
            }
            result = matchedHost;
        } else {

            // Logged-in users get the full destination table; other users are sent to the start
            // screen below.
            boolean isLoggedIn = Prefs.getInstance().isLoggedIn();

            if(isLoggedIn) {
                final Context context = this.context;
                IntentLauncher intentLauncher = getIntentLauncher();
                // unknown hosts still open the home screen but are reported as not handled
                boolean matchedHost = true;
                // Suffix checks run in order and the first match wins; "watch_fyber" and
                // "download_fyber" do not end in "watch" or "download", so their own branches are
                // still reached.
                if (host.endsWith("invite")) {
                    Intent intent = new Intent(context, InviteActivity.class);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("watch")) {
                    final Intent intent = new Intent(context, PartnerActivity.class);
                    // do_and_earn is 1 for the watch destinations and 2 for the download
                    // destinations; the partner extra picks the variant, with 2 or 5 as set here.
                    intent.putExtra("do_and_earn", 1);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("watch_fyber")) {
                    final Intent intent = new Intent(context, PartnerActivity.class);
                    intent.putExtra("do_and_earn", 1);
                    intent.putExtra("partner", 2);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("download")) {
                    final Intent intent = new Intent(context, PartnerActivity.class);
                    intent.putExtra("do_and_earn", 2);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("download_fyber")) {
                    final Intent intent = new Intent(context, PartnerActivity.class);
                    intent.putExtra("do_and_earn", 2);
                    intent.putExtra("partner", 2);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("tapresearch")) {
                    final Intent intent = new Intent(context, SurveyActivity.class);
                    intent.putExtra("open_tapresearch", true);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("answer")) {
                    final Intent intent = new Intent(context, SurveyActivity.class);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("recommended")) {
                    final Intent intent = new Intent(context, RecommendedActivity.class);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("top_apps")) {
                    final Intent intent = new Intent(context, TopAppsActivity.class);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("promotions")) {
                    final Intent intent = new Intent(context, PromotionsActivity.class);

                    // A code query parameter is passed as CLAIM_CODE; for ?code=X the extra is X,
                    // and without the parameter no extra is added.
                    String code = uri.getQueryParameter(codeParam);
                    if (code != null) {
                        intent.putExtra("CLAIM_CODE", code);
                    }

                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("help")) {
                    final Intent intent = new Intent(context, HelpActivity.class);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("faq")) {
                    final Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("url", SupportLinks.supportHomeUrl);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("settings")) {
                    // When the new rewards screen is off, settings launches nothing but is still
                    // reported as handled.
                    if (userState.isRewardsNewScreen()) {
                        final Intent intent = new Intent(context, RewardsMainActivity.class);
                        intent.putExtra("tab", "settings");
                        intentLauncher.startTaskStack(context, intent);
                    }
                } else if (host.endsWith("cashout")) {
                    if (userState.isRewardsNewScreen()) {
                        final Intent intent = new Intent(context, RewardsMainActivity.class);
                        intent.putExtra("tab", "cashout");
                        intentLauncher.startTaskStack(context, intent);
                    } else {
                        Class intentClass;
                        // On the old screen, cashout opens CashOutActivity only when the context
                        // is the CoreApplication; any other context gets
                        // BaseActivityWithCallbacks.
                        if (context instanceof CoreApplication) {
                            intentClass = CashOutActivity.class;
                        } else {
                            intentClass = BaseActivityWithCallbacks.class;
                        }

                        final Intent intent = new Intent(context, intentClass);
                        intentLauncher.startTaskStack(context, intent);
                    }
                } else if (host.endsWith("download_tapjoy")) {
                    final Intent intent = new Intent(context, PartnerActivity.class);
                    intent.putExtra("do_and_earn", 2);
                    intent.putExtra("partner", 5);
                    intentLauncher.startTaskStack(context, intent);
                } else if (host.endsWith("home")) {
                    if (userState.isRewardsNewScreen()) {
                        final Intent intent = new Intent(context, RewardsMainActivity.class);
                        intentLauncher.startTaskStack(context, intent);
                    } else {
                        final Intent newIntent = new Intent(context, MainActivity.class);
                        intentLauncher.startTaskStack(context, newIntent);
                    }
                } else {
                    // An unknown destination still opens the home screen that matches the rewards
                    // setting, but matchedHost is cleared so the caller sees false.
                    if (userState.isRewardsNewScreen()) {
                        final Intent intent = new Intent(context, RewardsMainActivity.class);
                        intentLauncher.startTaskStack(context, intent);
                    } else {
                        final Intent newIntent = new Intent(context, MainActivity.class);
                        intentLauncher.startTaskStack(context, newIntent);
                    }
                    matchedHost = false;
                }
                result = matchedHost;
            } else {

                Context context = this.context;
                IntentLauncher intentLauncher = getIntentLauncher();
                Class intentClass;
                // Users who are not logged in always get true: the start activity is launched with
                // the original URI as its intent data.
                if (context instanceof CoreApplication) {
                    intentClass = StartActivity.class;
                } else {
                    intentClass = LoggedInActivity.class;
                }

                final Intent intent = new Intent(context, intentClass);
                intent.setData(uri);
                intentLauncher.startTaskStack(context, intent);
                result = true;
            }
        }

        if (!result) {
            Log.d("DeeplinkHandler", "deeplnk handler failed");
        }

        return result;
    }

    /**
     * Compares hosts without regard to case and ignores a leading dot on the known host. For known
     * host ".site", the hosts "site", "X.SITE" and "a.b.site" match, but "mysite" does not,
     * because a subdomain must end in "." plus the host. A null or empty known host never matches.
     */
    private static boolean matchesHost(String uriHost, String knownHost) {
        if (knownHost == null || knownHost.isEmpty()) {
            return false;
        }
        String candidate = uriHost.toLowerCase(java.util.Locale.ROOT);
        String expected = knownHost.toLowerCase(java.util.Locale.ROOT);
        if (expected.startsWith(".")) {
            expected = expected.substring(1);
        }
        return candidate.equals(expected) || candidate.endsWith("." + expected);
    }
}
