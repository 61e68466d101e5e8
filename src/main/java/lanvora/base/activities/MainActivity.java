/*
 * Runs the logged-in home screen: a balance header, a rating bar, an Earn/History pager, a
 * navigation drawer with account details, and the phone and email verification entry points.
 * onCreate may leave early, either to follow a deep link, to go to StartActivity when logged out,
 * or to open a different home activity; otherwise it wires the views and starts a MainPresenter. A
 * local "filter-balance" broadcast refreshes the balance, the verification buttons, the rating,
 * the banner and the what's-new dialog. Phone verification runs from startPhoneVerification (a
 * permission check) through onPhoneVerifyClick and the optional country dialog to
 * showPhoneConfirmation and PhoneVerificationDialog. pendingPhoneVerification and clickedViewId
 * are shared between these steps and onResume.
 */
package lanvora.base.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sinch.verification.CodeInterceptionException;
import com.sinch.verification.IncorrectCodeException;
import com.sinch.verification.InvalidInputException;
import com.sinch.verification.PhoneNumberUtils;
import com.sinch.verification.ServiceErrorException;

import java.util.ArrayList;

import javax.inject.Inject;

import app.config.NewsConfig;
import app.resources4.StringResources;
import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.rewards.ui.StartPagerAdapter;
import app.balance.InAppBannerView;
import app.base.BaseActivity;
import app.base.ErrorLogConsumer;
import app.base.MainDismissListener;
import app.base.MainRefreshListener;
import app.base.MainRetryListener;
import app.base.VerifyEmailClickListener;
import app.base.VerifyPhoneClickListener;
import app.callbacks.Cancellable;
import app.callbacks.ErrorListener;
import app.ui.contracts.MainView;
import app.deeplink.AppConfig;
import app.deeplink.AppUtils;
import app.deeplink.DeeplinkHandler;
import app.deeplink.UIUtils;
import app.dialogs.InvitedDialog;
import app.dialogs.PhoneVerificationDialog;
import app.dialogs.PhoneVerifyDialog;
import app.dialogs.MessageDialog;
import app.dialogs.WhatIsNewDialog;
import app.resources3.LockScreenManager;
import app.ui.presenters.MainPresenter;
import api.LegacyApi;
import api.ResponseCallback;
import app.content2.UserProfile;
import app.device.SdkApplication;
import app.device.SdkPreferences;
import app.lifeline.network.AppLogger;
import app.lifeline.network.LoadingDialogManager;

import lanvora.base.views.Balance;
import lanvora.flavour.activities.CashOutActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.protobuf.InAppBanner;
import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.protobuf.UpdateEmailRequest;
import lanvora.sdk.protobuf.UserRatingRequest;
import lanvora.sdk.utils.Prefs;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, MainView, ErrorListener, Cancellable {

	/**
	 * Set when the phone entry dialog is shown. The next onResume hands it to the presenter once
	 * and clears it.
	 */
	public boolean pendingPhoneVerification;
	public Balance balanceView;
	public TextView nameView;
	public TextView emailView;
	public TextView operatorView;
	public TextView phoneView;
	public TextView verifyPhoneView, verifyEmailView, editPhoneView;
	public Button verifyEmailButton, verifyPhoneButton;
	public View homeButtons;
	public FrameLayout tutorialView;
	public FrameLayout bannerHolder;
	public InAppBannerView bannerView;
	public RatingBar ratingBar;
	public DrawerLayout drawerLayout;
	public TabLayout tabLayout;
	public ViewPager viewPager;
	public StartPagerAdapter pagerAdapter;
	/**
	 * Created at the end of onCreate. The balance receiver, onResume, the click handlers and the
	 * drawer all call it, so it must exist before any of them fire.
	 */
	public MainPresenter phoneVerifier;
	@Inject
	public LegacyApi userRepository;
	@Inject
	public Prefs prefs;
	@Inject
	public DeeplinkHandler deepLinkHandler;
	/**
	 * Holds the id of the last clicked view or drawer item. It is written before every presenter
	 * handleMenuClick call from a click or a drawer selection.
	 */
	public int clickedViewId;
	/**
	 * The one getMe subscription from fetchMeObject. Because it is never reset to null here, later
	 * parse failures do not start a second fetch.
	 */
	public io.reactivex.disposables.Disposable meDisposable;
	@Inject
	public LoadingDialogManager mePresenter;
	/**
	 * Watches the stored profile preference. It is replaced on every onResume and disposed in
	 * onDestroy.
	 */
	public io.reactivex.disposables.Disposable meSubscription;
	/**
	 * Kept so that onResume can remove the previous listener before adding a new one, which leaves
	 * exactly one listener on the pager.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener;

	/**
	 * Passes the current balance and the stored previous balance to the view, then saves the
	 * current one as previous. For example, with previous 10 and balance 15 the view gets (15,
	 * 10), and the next broadcast without earnings gets (15, 15). Any failure is logged instead of
	 * thrown.
	 */
	public static void updateBalanceAndAnimate(MainActivity activity) {
		try {
			activity.balanceView.updateBalance(Prefs.getInstance().getUserBalance(), Prefs.getInstance().getPreviousBalace());
			Prefs.getInstance().setPreviousBalace(Prefs.getInstance().getUserBalance());
		} catch (Exception error) {
			AppLogger.logErrorWithCause(activity, "updateBalanceAndAnimate", error);
		}
	}

	/**
	 * Static bridge that lets the country dialog's Continue button reach showPhoneConfirmation on
	 * the activity.
	 */
	public static void proceedWithPhone(MainActivity activity, PhoneVerifyDialog dialog) {
		activity.showPhoneConfirmation(dialog);
	}

	/**
	 * Shows the loading state before the request is enqueued. The response comes back
	 * asynchronously through a ResponseCallback bound to this activity.
	 */
	public static void requestEmailUpdate(MainActivity activity, String email) {
		activity.showLoading();
		activity.syncManager.api.updateEmail(UpdateEmailRequest.newBuilder().setNewEmail(email).build()).enqueue(new ResponseCallback<>(activity, 8));
	}

	@Override public int getLayoutId() {
		return R.layout.activity_main;
	}

	/**
	 * Registered in onCreate for "filter-balance". On each broadcast it reanimates the balance and
	 * refreshes account info through the presenter before it rebuilds the verification area.
	 */
	public BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			MainActivity.updateBalanceAndAnimate(MainActivity.this);
			phoneVerifier.refreshAccountInfo();
			MainActivity activity = MainActivity.this;
			// When both checks are needed, the two-button row is shown and its buttons are found
			// again and rebound to this activity's onClick.
			if (activity.needsPhoneVerification() && activity.needsEmailVerification()) {
				activity.findViewById(ViewIds.verification_buttons).setVisibility(View.VISIBLE);
				activity.verifyEmailButton = activity.findViewById(ViewIds.verify_email);
				activity.verifyPhoneButton = activity.findViewById(ViewIds.verify_phone);
				activity.verifyEmailButton.setOnClickListener(activity);
				activity.verifyPhoneButton.setOnClickListener(activity);
			} else if (activity.needsPhoneVerification() || activity.needsEmailVerification()) {
				activity.findViewById(ViewIds.verification_buttons).setVisibility(View.GONE);
				activity.findViewById(ViewIds.verification_button).setVisibility(View.VISIBLE);
				View verifyButton = activity.findViewById(ViewIds.verification_button).findViewById(ViewIds.verify_button);
				if (activity.needsEmailVerification()) {
					((Button) verifyButton).setText(AppUtils.getThemeResourceId(activity, R.attr.messageVerifyEmail));
					verifyButton.setOnClickListener(new VerifyEmailClickListener(activity));
				} else if (activity.needsPhoneVerification()) {
					((Button) verifyButton).setText(AppUtils.getThemeResourceId(activity, R.attr.messageVerifyPhone));
					verifyButton.setOnClickListener(new VerifyPhoneClickListener(activity));
				}
			} else {
				// When nothing is pending, both verification layouts are hidden.
				activity.findViewById(ViewIds.verification_buttons).setVisibility(View.GONE);
				activity.findViewById(ViewIds.verification_button).setVisibility(View.GONE);
			}
			// This is a programmatic setRating, so onRatingChanged sees fromUser false and sends
			// nothing.
			ratingBar.setRating(Prefs.getInstance().getRating());
			if (j.c.d0.c.readInAppBanner(MainActivity.this) != null) {
				MainActivity mainActivity = MainActivity.this;
				InAppBanner banner = j.c.d0.c.readInAppBanner(mainActivity);
				mainActivity.bannerView.setBanner(banner);
				// The same bannerView instance is reused, so it is added to the holder only when
				// the holder is empty. This keeps repeated broadcasts from adding it twice.
				if (mainActivity.bannerHolder.getChildCount() == 0) {
					mainActivity.bannerHolder.addView(mainActivity.bannerView);
				}
				mainActivity.bannerView.setCallback(mainActivity);
			}
			// What's new shows when /me sets its flag, while the screen can still add a dialog.
			if (Prefs.getInstance().getCV() && !getSupportFragmentManager().isStateSaved()) {
				new WhatIsNewDialog().show(getSupportFragmentManager(), WhatIsNewDialog.TAG);
			}
		}
	};

	/**
	 * Registered in onMeFetched only while the email is unverified. Each "update_email" broadcast
	 * enqueues postEvr.
	 */
	public BroadcastReceiver emailUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			syncManager.api.postEvr().enqueue(new ResponseCallback<>(MainActivity.this, 14));
		}
	};

	/**
	 * Hands the data URI to the deep-link handler and returns whether it was handled. The data is
	 * cleared afterwards, so the same link is not handled again if this intent is read later. An
	 * intent without data returns false.
	 */
	public boolean handleIntentData(Intent intent) {
		Log.d("MainActivity", "onNewIntent ran");
		if (intent.getData() != null) {
			Log.d("MainActivity", "got new intent wiht data: " + intent.getDataString());
			boolean handled = deepLinkHandler.handleDeeplink(intent.getDataString());
			intent.setData(null);
			return handled;
		}
		return false;
	}

	/**
	 * Chooses the dialog by exception type. Invalid input, code interception and incorrect code
	 * all show the verification error, whose Try again restarts startPhoneVerification. A service
	 * error offers refresh or dismiss. Anything else, including a null exception (because
	 * instanceof is false for null), shows the weak-signal dialog with retry only.
	 */
	@Override public void onError(Exception ex, String info) {
		String msg = "Failed verification for " + info + ". Reason unknown";
		AppLogger.logDebugWithTag(MainActivity.class.getSimpleName(), msg);
		if ((ex instanceof InvalidInputException)) {
			AppLogger.logDebugWithTag(MainActivity.class.getSimpleName(), "[onVerified] invalid input number");
			showVerificationError(AppUtils.getThemeResourceId(this, R.attr.messageVerificationErrorTitle),
				String.format(getString(AppUtils.getThemeResourceId(this, R.attr.messageVerificationErrorMessage)), new Object[] {info}));
		} else if ((ex instanceof CodeInterceptionException)) {
			showVerificationError(AppUtils.getThemeResourceId(this, R.attr.messageVerificationErrorTitle),
				String.format(getString(AppUtils.getThemeResourceId(this, R.attr.messageVerificationErrorMessage)), new Object[] {info}));
			AppLogger.logDebugWithTag(MainActivity.class.getSimpleName(), "[onVerified] code interception exception ");
		} else if ((ex instanceof IncorrectCodeException)) {
			showVerificationError(AppUtils.getThemeResourceId(this, R.attr.messageVerificationErrorTitle),
				String.format(getString(AppUtils.getThemeResourceId(this, R.attr.messageVerificationErrorMessage)), new Object[] {info}));
			AppLogger.logDebugWithTag(MainActivity.class.getSimpleName(), "[onVerified] incorrect code exception");
		} else if ((ex instanceof ServiceErrorException)) {
			AppLogger.logDebugWithTag(MainActivity.class.getSimpleName(), "[onVerified] service error exception");
			int title = AppUtils.getThemeResourceId(this, R.attr.messageServerErrorTitle);
			int message = AppUtils.getThemeResourceId(this, R.attr.messageServerErrorMessage);
			// The dialogs are skipped while the activity is finishing, because showing one then
			// would fail.
			if (!isFinishing()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this, AppUtils.getThemeResourceId(this, R.attr.dialogTheme));
				builder.setMessage(message);
				builder.setTitle(title);
				builder.setPositiveButton(AppUtils.getThemeResourceId(this, R.attr.messageTryAgain), new MainRefreshListener(this));
				builder.setNegativeButton(AppUtils.getThemeResourceId(this, R.attr.messageNotNow), new MainDismissListener(this));
				builder.show();
			}
		} else {
			AppLogger.logDebugWithTag(MainActivity.class.getSimpleName(), "[onVerfieid] Unkonwon exception.");
			int title = AppUtils.getThemeResourceId(this, R.attr.messageWeakSignalTitle);
			int message = AppUtils.getThemeResourceId(this, R.attr.messageWeakSignalMessage);
			if (!isFinishing()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this, AppUtils.getThemeResourceId(this, R.attr.dialogTheme));
				builder.setMessage(message);
				builder.setTitle(title);
				builder.setPositiveButton(AppUtils.getThemeResourceId(this, R.attr.messageTryAgain), new MainRetryListener(this));
				builder.show();
			}
		}

		// Only a non-null exception is recorded, so the null case reaches the weak-signal dialog
		// without being recorded.
		if (ex != null) {
			AppLogger.recordException(ex);
		}
	}

	@Override public void onBackPressed() {
		// An open drawer takes the back press first, and the activity closes only on a later back
		// press.
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
			return;
		}
		super.onBackPressed();
	}

	@Override public void onClick(View view) {
		int id = view.getId();
		clickedViewId = view.getId();
		// All verify and edit entries, from the home buttons and from the drawer header, go to the
		// presenter after clickedViewId is set.
		if ((id == ViewIds.verify_phone) || (id == ViewIds.side_menu_verify_phone)) {
			phoneVerifier.handleMenuClick();
		} else if (id == ViewIds.read_news) {
			// The news screen class comes from the lock-screen settings, and the "show" extra is
			// passed to it.
			Class clazz = LockScreenManager.getInstance().lockScreenSettings.newsActivityClass;
			Intent intent = new Intent(this, clazz);
			intent.putExtra("show", true);
			startActivity(intent);
		} else if ((id == ViewIds.verify_email) || (id == ViewIds.side_menu_verify_email)) {
			phoneVerifier.handleMenuClick();
		} else if (id == ViewIds.side_menu_edit_phone) {
			phoneVerifier.handleMenuClick();
		} else if (id == ViewIds.cash_out) {
			// The online flag stored in Prefs gates cash-out; when it is false the offline error
			// is shown instead.
			if (isOnline()) {
				startActivity(new Intent(this, CashOutActivity.class));
			} else {
				showOfflineError();
			}
		}
	}

	/**
	 * Drawer entries go through the presenter like the verify buttons; the drawer is closed.
	 */
	@Override public boolean onNavigationItemSelected(MenuItem item) {
		clickedViewId = item.getItemId();
		phoneVerifier.handleMenuClick();
		drawerLayout.closeDrawer(GravityCompat.START);
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs first so that deepLinkHandler and the other fields are set before
		// handleIntentData uses them. The theme is set before super.onCreate so that the layout
		// inflates with it.
		getCoreApplication().appComponent.injectMainActivity(this);
		setTheme(R.style.LanvoraTheme_NoActionBar);
		super.onCreate(savedInstanceState);
		// A handled deep link ends this activity at once, so none of the setup below runs.
		if ((getIntent().getData() != null) && (handleIntentData(getIntent()))) {
			finish();
			return;
		}
		// Logged-out users go to StartActivity, and any deep-link URI is carried over so it is not
		// lost.
		if (!Prefs.getInstance().isLoggedIn()) {
			AppLogger.logInfoWithTag(MainActivity.class.getSimpleName(), "currently logged out, launching start activity");
			Intent startIntent = new Intent(this, StartActivity.class);
			if (getIntent().getData() != null) {
				startIntent.setData(getIntent().getData());
			}
			startActivity(startIntent);
			finish();
			return;
		}
		// When the application names another home activity, this one forwards to it and finishes.
		if (getCoreApplication().getHomeActivity() != MainActivity.class) {
			Class<?> appOwnActivity = getCoreApplication().getHomeActivity();
			Intent appHomeIntent = new Intent(this, appOwnActivity);
			startActivity(appHomeIntent);
			finish();
			return;
		}
		// The receiver is registered only after all three early exits, so a finishing instance
		// never listens.
		LocalBroadcastManager.getInstance(this).registerReceiver(balanceReceiver, new IntentFilter("filter-balance"));
		getSupportActionBar().setElevation(0.0F);
		getSupportActionBar().setTitle(AppUtils.getThemeResourceId(this, R.attr.messageMenu));
		drawerLayout = findViewById(ViewIds.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, StringResources.navigation_drawer_open, StringResources.navigation_drawer_close);
		// Register the drawer toggle and sync its indicator with the current drawer state
		drawerLayout.addDrawerListener(toggle);
		toggle.syncState();
		tutorialView = findViewById(ViewIds.tutorial_view);
		// The tutorial overlay is added only when the launching intent asks for it. Its texts come
		// from the stored in-app messages.
		if (getIntent().getBooleanExtra("initial_tutorial", false)) {
			View tut = LayoutInflater.from(this).inflate(R.layout.fragment_tutorial_4, null);
			((TextView) tut.findViewById(ViewIds.balance_amount)).setText(j.c.d0.c.readInAppMessages(this).getTutorial4Balance());
			((TextView) tut.findViewById(ViewIds.tutorial_4_message_2)).setText(j.c.d0.c.readInAppMessages(this).getTutorial42());
			((TextView) tut.findViewById(ViewIds.tutorial_4_message_1)).setText(j.c.d0.c.readInAppMessages(this).getTutorial41());
			tut.findViewById(ViewIds.done).setOnClickListener(this::onTutorialDone);
			tutorialView.addView(tut);
		}
		NavigationView navView = findViewById(ViewIds.nav_view);
		navView.setNavigationItemSelectedListener(this);
		balanceView = findViewById(ViewIds.balance);
		// The balance starts from a previous value of 0, so the first display counts up from zero.
		// A failure here is recorded and does not stop onCreate.
		try {
			balanceView.setLabel(AppUtils.getThemeResourceId(this, R.attr.messageYourBalance));
			balanceView.updateBalance(Prefs.getInstance().getUserBalance(), 0.0F);
		} catch (RuntimeException ex) {
			AppLogger.recordException(ex);
		}
		homeButtons = findViewById(ViewIds.home_buttons);
		ratingBar = findViewById(ViewIds.rating);
		ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
		viewPager = findViewById(ViewIds.tab_content);
		tabLayout = findViewById(ViewIds.tabs);
		if (tabLayout != null) {
			// The listener is added before the tabs, so adding tab 0 with selection true runs
			// onTabSelected, which moves the pager and shows the home buttons. Only tab 0 shows
			// the home buttons.
			TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
				@Override public void onTabSelected(TabLayout.Tab tab) {
					viewPager.setCurrentItem(tab.getPosition());
					if (tab.getPosition() == 0) {
						homeButtons.setVisibility(View.VISIBLE);
					} else {
						homeButtons.setVisibility(View.GONE);
					}
				}
				@Override public void onTabUnselected(TabLayout.Tab g_2) {}
				@Override public void onTabReselected(TabLayout.Tab g_2) {}
			};
			tabLayout.addOnTabSelectedListener(listener);
			TabLayout.Tab tab = tabLayout.newTab();
			tab.setText(AppUtils.getThemeResourceId(this, R.attr.messageEarn));
			tabLayout.addTab(tab, 0, true);
			TabLayout.Tab tab2 = tabLayout.newTab();
			tab2.setText(AppUtils.getThemeResourceId(this, R.attr.messageHistory));
			tabLayout.addTab(tab2, 1, false);
		}
		// The cast assumes that featureSettings is a NewsConfig. When news is disabled the button
		// is hidden rather than left without a listener.
		NewsConfig config = (NewsConfig) AppConfig.featureSettings;
		if (config.isNewsEnabled()) {
			findViewById(ViewIds.read_news).setOnClickListener(this);
		} else {
			findViewById(ViewIds.read_news).setVisibility(View.GONE);
		}
		findViewById(ViewIds.cash_out).setOnClickListener(this);
		// All account views sit in the first header of the navigation view.
		nameView = navView.getHeaderView(0).findViewById(ViewIds.side_menu_name);
		emailView = navView.getHeaderView(0).findViewById(ViewIds.side_menu_email);
		operatorView = navView.getHeaderView(0).findViewById(ViewIds.side_menu_operator);
		phoneView = navView.getHeaderView(0).findViewById(ViewIds.side_menu_phone);
		verifyEmailView = navView.getHeaderView(0).findViewById(ViewIds.side_menu_verify_email);
		verifyPhoneView = navView.getHeaderView(0).findViewById(ViewIds.side_menu_verify_phone);
		editPhoneView = navView.getHeaderView(0).findViewById(ViewIds.side_menu_edit_phone);
		bannerHolder = findViewById(ViewIds.banner_holder);
		bannerView = new InAppBannerView(this);
		// The presenter is built last because it receives this activity after every view field
		// above has been assigned.
		phoneVerifier = new MainPresenter(this);
		phoneVerifier.refreshAccountInfo();
	}

	@Override public void onDestroy() {
		// Both subscriptions are disposed before teardown so that their callbacks do not reach a
		// destroyed activity.
		if (meDisposable != null && !meDisposable.isDisposed()) {
			meDisposable.dispose();
		}
		if (meSubscription != null && !meSubscription.isDisposed()) {
			meSubscription.dispose();
		}
		// The unregister calls and super.onDestroy share one try, and an IllegalStateException
		// from any of them is swallowed.
		try {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceReceiver);
			LocalBroadcastManager.getInstance(this).unregisterReceiver(emailUpdateReceiver);
			super.onDestroy();
		} catch (IllegalStateException ex) {
			// Ignore
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		// A deep link that arrives while the activity is running is handled, but unlike in
		// onCreate the activity is not finished.
		super.onNewIntent(intent);
		handleIntentData(intent);
	}

	public void onRatingChanged(RatingBar ratingBar, float rate, boolean fromUser) {
		// Only user changes are sent. The value is truncated to an int, so 3.5 becomes 3, and it
		// is saved locally before the request is enqueued.
		if (fromUser) {
			try {
				Prefs.getInstance().setRating((int) rate);
				syncManager.api.rateUser(UserRatingRequest.newBuilder().setRating((int) rate).build()).enqueue(new ResponseCallback<>(this, 15));
			} catch (Exception error) {
				AppLogger.logErrorWithCause(this, "ating.setOnRatingBarChangeListen ", error);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Request 102 comes from startPhoneVerification. A grant (result 0, PERMISSION_GRANTED)
		// starts verification again, and a denial does nothing more.
		if ((requestCode == 102) && (grantResults.length > 0) && (grantResults[0] == 0)) {
			startPhoneVerification();
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		super.onResume();
		// A /me sync is started on each resume, but only while Prefs reports online.
		if (Prefs.getInstance().isOnline()) {
			syncManager.sendMe(this);
		}
		// The old subscription is disposed before a new one is made, so repeated resumes never
		// stack observers.
		if (meSubscription != null && !meSubscription.isDisposed()) {
			meSubscription.dispose();
		}
		meSubscription = (
			prefs.rxSwitchPreference).asObservable().map(this::parseMeFromJson).subscribe(
			this::onMeChecked,this::onMeError);
		// A new adapter is set on every resume, and the page listener is swapped rather than added
		// again.
		pagerAdapter = new StartPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		if (pageChangeListener != null) {
			viewPager.removeOnPageChangeListener(pageChangeListener);
		}
		viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
			@Override public void onPageScrolled(int i, float v, int i1) {}
			@Override public void onPageScrollStateChanged(int i) {}
			// Keeps the tabs in step with swipes. Selecting a tab that is already selected counts
			// as reselection, so the tab and pager listeners do not call each other forever.
			@Override public void onPageSelected(int i) {
				if (i == 0) {
					tabLayout.getTabAt(0).select();
				} else {
					tabLayout.getTabAt(1).select();
				}
			}
		});
		// The "show_history" extra opens the History tab; otherwise Earn is selected.
		if (getIntent().hasExtra("show_history")) {
			tabLayout.getTabAt(1).select();
		} else {
			tabLayout.getTabAt(0).select();
		}
		// A pending verification is resumed through the presenter once and then cleared.
		if (pendingPhoneVerification) {
			phoneVerifier.handleMenuClick();
			pendingPhoneVerification = false;
		}
	}

	/**
	 * Maps the stored profile JSON to true only when it parses and has a releaseVersion. A null
	 * parse result or any parse error is logged, starts fetchMeObject, and yields false.
	 */
	public Boolean parseMeFromJson(String json) throws Exception {
		try {
			UserProfile me = (new Gson()).fromJson(json, UserProfile.class);
			if (me == null) {
				throw new RuntimeException("ASDASD");
			}
			return me.releaseVersion != null;
		} catch (Exception e) {
			AppLogger.logErrorWithCause(MainActivity.this, "meCheckerDisposable Error Parsing Me from Prefs", e);
			fetchMeObject();
			return false;
		}
	}

	/**
	 * Every emission logs the analytics event. True finishes the request in the loading-dialog
	 * manager, and false only logs, since the fetch was already started in parseMeFromJson.
	 */
	public void onMeChecked(Boolean meExists) throws Exception {
		String message = getString(R.string.me_object_is_not_available);
		analytics.tracker.firebaseAnalytics.logEvent("me_object_re_fetched", (Bundle) null);
		if (meExists) {
			mePresenter.finishRequest(message);
		} else {
			AppLogger.logDebugWithTag(MainActivity.class.getSimpleName(), "Fetching Me Object");
		}
	}

	public void onMeError(Throwable throwable) throws Exception {
		AppLogger.logErrorWithCause(this, "RewardsMainActivity@onResume@fetchingMeObject", throwable);
		analytics.tracker.firebaseAnalytics.logEvent("error_me_object_re_fetched", (Bundle) null);
	}

	/**
	 * Saves the response first so that the Prefs values read next are current. It listens for
	 * email updates only while the email is unverified and refreshes the rating without sending it
	 * back.
	 */
	public void onMeFetched(MeResponse response) throws Exception {
		userStore.saveResponse(response);
		if (!Prefs.getInstance().isEmailVerified()) {
			try {
				LocalBroadcastManager.getInstance(this).registerReceiver(emailUpdateReceiver, new IntentFilter("update_email"));
			} catch (Exception ex) {
				// Ignore
			}
		}
		ratingBar.setRating(Prefs.getInstance().getRating());
	}

	@Override
	public void onResponse(Response response) {
		UIUtils.showTextDialog(MainActivity.this, response.getTitle(), response.getDescription());
	}

	public void onTutorialDone(View view) {
		tutorialView.setVisibility(View.GONE);
		// The invited dialog follows the tutorial only when a referral value other than zero is
		// stored.
		if (Prefs.getInstance().getReferral() != 0) {
			new InvitedDialog().show(getSupportFragmentManager(), InvitedDialog.TAG);
		}
	}

	/**
	 * Only the "lanvora" flavor checks the selected country first. Continuing from that dialog
	 * leads to the same confirmation.
	 */
	public void onPhoneVerifyClick(PhoneVerifyDialog dialog, View view) {
		if (SdkPreferences.instance.getFlavor().equalsIgnoreCase("lanvora")) {
			if (dialog.isSelectedCountryDifferent()) {
				showCountryDialog(dialog);
			} else {
				showPhoneConfirmation(dialog);
			}
		} else {
			showPhoneConfirmation(dialog);
		}
	}

	/**
	 * Debug builds skip the possible-number check. Both valid paths store the E.164 form in
	 * dialog.countryPrefix. An invalid number puts an error on the input and leaves the dialog
	 * open.
	 */
	public final void showPhoneConfirmation(PhoneVerifyDialog dialog) {
		boolean isValid = false;
		if (AppConfig.BUILD_TYPE.equals("debug")) {
			// Numbers are not validated in debug builds
			dialog.phoneInputLayout.setError(null);
			dialog.countryPrefix = PhoneNumberUtils.formatNumberToE164(dialog.getPhoneText(), PhoneVerifyDialog.selectedCountry.getCountryCode());
			isValid = true;
		} else if (!PhoneNumberUtils.isPossibleNumber(dialog.getPhoneText(), PhoneVerifyDialog.selectedCountry.getCountryCode())) {
			dialog.phoneInputLayout.setError(dialog.getString(StringResources.error_phone_number_length));
		} else {
			dialog.phoneInputLayout.setError(null);
			dialog.countryPrefix = PhoneNumberUtils.formatNumberToE164(dialog.getPhoneText(), PhoneVerifyDialog.selectedCountry.getCountryCode());
			isValid = true;
		}
		// A valid number closes the entry dialog and shows a confirmation message dialog that
		// contains the formatted number.
		if (isValid) {
			String message = String.format(getString(AppUtils.getThemeResourceId(this, R.attr.messageConfirmNumberToFormat)), dialog.countryPrefix);
			int title = AppUtils.getThemeResourceId(this, R.attr.messageConfirmNumber);
			int positive = AppUtils.getThemeResourceId(this, R.attr.messageConfirm);
			int negative = AppUtils.getThemeResourceId(this, R.attr.messageEdit);
			MessageDialog confirmDialog = new MessageDialog();
			Bundle args = new Bundle();
			args.putInt("bundle-title", title);
			args.putString("bundle-message-formatted", message);
			args.putInt("bundle-positive", positive);
			args.putInt("bundle-negative", negative);
			confirmDialog.setArguments(args);
			// Confirm opens PhoneVerificationDialog with the number under "phone". Edit shows the
			// entry dialog again, which is needed because it was dismissed below.
			confirmDialog.positiveListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String number = dialog.countryPrefix;
					PhoneVerificationDialog verificationDialog = new PhoneVerificationDialog();
					verificationDialog.setStyle(1, AppUtils.getThemeResourceId(SdkApplication.instance, R.attr.dialogTheme));
					Bundle args = new Bundle();
					args.putString("phone", number);
					verificationDialog.setArguments(args);
					verificationDialog.show(getSupportFragmentManager(), PhoneVerificationDialog.TAG);
					confirmDialog.dismiss();
				}
			};
			confirmDialog.negativeListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.show(getSupportFragmentManager(), PhoneVerifyDialog.TAG);
					confirmDialog.dismiss();
				}
			};
			confirmDialog.show(getSupportFragmentManager(), MessageDialog.TAG);
			dialog.dismiss();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled: request 1001 finishes this activity, and 1006 shows the
		// number-verified dialog.
		if( resultCode == RESULT_OK){
			switch (requestCode) {
				case 1001 :
					finish();
					break ;
				case 1006 :
					UIUtils.showResourceDialog(this,
						AppUtils.getThemeResourceId(this, R.attr.messageNumberVerifiedTitle),
						AppUtils.getThemeResourceId(this, R.attr.messageNumberVerifiedMessage));
					break ;
			}
		}
	}

	/**
	 * Cancel only closes this prompt. Continue goes on to the same confirmation as a matching
	 * country.
	 */
	public final void showCountryDialog(PhoneVerifyDialog dialog) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, AppUtils.getThemeResourceId(this, R.attr.dialogTheme));
		builder.setTitle(AppUtils.getThemeResourceId(this, R.attr.verificationDialogCountryTitle));
		builder.setMessage(AppUtils.getThemeResourceId(this, R.attr.verificationDialogCountryMessage));
		builder.setNegativeButton(StringResources.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		builder.setPositiveButton(AppUtils.getThemeResourceId(this, R.attr.messageContinue), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int id) {
				MainActivity.proceedWithPhone(MainActivity.this, dialog);
			}
		});
		builder.show();
	}

	public boolean[] getSwitchStates() {
		return Prefs.getInstance().getSwitch();
	}

	public boolean isOnline() {
		return Prefs.getInstance().isOnline();
	}

	/**
	 * The request runs on the io scheduler and its result comes back on the main thread for
	 * onMeFetched. Errors go to ErrorLogConsumer, and the null check allows only one fetch.
	 */
	public final void fetchMeObject() {
		if (meDisposable == null) {
			meDisposable = userRepository.getMe()
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this::onMeFetched, ErrorLogConsumer.INSTANCE);
		}
	}

	/**
	 * The message is parsed as HTML. Try again restarts the whole flow, including the permission
	 * check.
	 */
	public final void showVerificationError(int title, String message) {
		if (!isFinishing()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this, AppUtils.getThemeResourceId(this, R.attr.dialogTheme));
			builder.setMessage(Html.fromHtml(message));
			builder.setTitle(title);
			builder.setPositiveButton(AppUtils.getThemeResourceId(this, R.attr.messageTryAgain), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					startPhoneVerification();
				}
			});
			builder.show();
		}
	}

	/**
	 * The "qlixar" flavor never requires email verification; every other flavor follows the stored
	 * verified flag.
	 */
	public final boolean needsEmailVerification() {
		String flavor = SdkPreferences.instance.getFlavor();
		String appFlavor = AppConfig.FLAVOR;
		if (flavor.equals("qlixar")) {
			return false;
		}
		return !Prefs.getInstance().isEmailVerified();
	}

	public final boolean needsPhoneVerification() {
		return !Prefs.getInstance().isVerified();
	}

	/**
	 * Shows the number-verified dialog. OK sets RESULT_OK and finishes this activity.
	 */
	@Override
	public void onCancel() {
		if (!isFinishing()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this, AppUtils.getThemeResourceId(this, R.attr.dialogTheme));
			builder.setTitle(AppUtils.getThemeResourceId(this, R.attr.messageNumberVerifiedTitle));
			builder.setMessage(AppUtils.getThemeResourceId(this, R.attr.messageNumberVerifiedMessage));
			builder.setPositiveButton(AppUtils.getThemeResourceId(this, R.attr.messageOK), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
					setResult(RESULT_OK);
					finish();
				}
			});
			builder.show();
		}
	}

	public void startPhoneVerification() {
		// Without READ_PHONE_STATE, the permission is requested under code 102 and the flow
		// resumes in onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[] { "android.permission.READ_PHONE_STATE" }, 102);
		} else {
			// The pending flag is set before the dialog opens, so the next onResume resumes the
			// flow through the presenter. The Continue button leads to onPhoneVerifyClick.
			pendingPhoneVerification = true;
			int title = AppUtils.getThemeResourceId(this, R.attr.messageVerifyPhoneTitle);
			int message = AppUtils.getThemeResourceId(this, R.attr.messageVerifyPhoneMessage);
			int positive = AppUtils.getThemeResourceId(this, R.attr.messageContinue);
			PhoneVerifyDialog dialog = new PhoneVerifyDialog();
			Bundle args = new Bundle();
			args.putInt("bundle-title", title);
			args.putInt("bundle-message", message);
			args.putInt("bundle-positive", positive);
			dialog.setArguments(args);
			dialog.positiveListener = (view) -> {
				onPhoneVerifyClick(dialog, view);
			};
			dialog.show(getSupportFragmentManager(), PhoneVerifyDialog.TAG);
		}
	}
}
