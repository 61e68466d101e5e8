/*
 * Loads cash-out options from the API, shows them in a two-column grid, and turns a chosen option
 * into a top-up request whose outcome is shown in dialogs and logged as analytics events.
 * onCreateView fills the repository and tracker from the application component, then enqueues the
 * options request. The data callback stores the list in SdkApplication.cashoutOptions and attaches
 * a new CashoutAdapter that takes this fragment as its callback. onCashout logs a click and calls
 * topUp with a TopUp callback that shares the same Bundle, so the success or failure event carries
 * that option's identifier. In both API callbacks, onSuccess receives the error Response and
 * onData receives the result.
 */
package app.cashout.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiRepository
import api.ResponseCallback
import app.callbacks.CashoutListener
import app.cashout.CashoutAdapter
import app.cashout.callback.CashoutCallback
import app.deeplink.AppUtils
import app.deeplink.UIUtils
import app.device.ApiCallback
import app.device.SdkApplication
import app.dialogs.CashOutSuccessFragment
import app.lifeline.network.AppLogger
import app.rewards.offers.callbacks.Action2
import app.settings.binding.TrackerHolder
import app.ui.cashout.CashOutDialog
import com.qlixar.qlixar.R
import app.device.getSubscriptionInfo
import java.util.Locale
import javax.inject.Inject
import lanvora.flavour.QlixarApplication
import lanvora.sdk.protobuf.CashoutOption
import lanvora.sdk.protobuf.CashoutOptionsResponse
import lanvora.sdk.protobuf.Response
import lanvora.sdk.utils.Prefs

class CashOutFragment : Fragment(), CashoutCallback, CashoutListener,
    Action2 {
    /**
     * Reassigned from the application component in onCreateView; if that block is skipped because
     * activity is null, the first read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var network: ApiRepository

    @Inject
    lateinit var analytics: TrackerHolder

    private var recyclerView: RecyclerView? = null
    private var adapter: CashoutAdapter? = null

    /**
     * Builds a new adapter on each call and attaches it; if recyclerView is still null, the
     * adapter is only kept in the field.
     */
    private fun setupAdapter() {
        with(CashoutAdapter(this)) {
            adapter = this
            recyclerView?.adapter = this
        }
    }

    internal inner class TopUp(private val bundle: Bundle) : ApiCallback {
        /**
         * Failure path: adds error_message to the shared bundle, logs cashout_failed, and shows
         * the error dialog only while the fragment is added.
         */
        override fun onSuccess(i: Int, errorResponse: Response) {
            bundle.putString("error_message", errorResponse.description)
            analytics.tracker.firebaseAnalytics.logEvent("cashout_failed", bundle)
            if (isAdded) UIUtils.showTextDialog(activity, errorResponse.title, errorResponse.description)
            AppLogger.logErrorWithCause(
                this, "url: " + i +
                        " Error Response: " + errorResponse.description, null
            )
        }

        override fun onData(i: Int, response: Any) {
            // Any other response type throws ClassCastException here.
            val topUpResponse = response as Response
            val txt = topUpResponse.description
            val title = topUpResponse.title

            AppLogger.logInfoWithTag(TopUp::class.java.simpleName, "top up success")

            if (isAdded) showResultDialog(title, txt)

            // Logged even when the dialog was skipped because the fragment was no longer added.
            analytics.tracker.firebaseAnalytics.logEvent("cashout_successful", bundle)
        }

        override fun onError(i: Int) {
            AppLogger.logErrorWithCause(this, "onError(url: Int): $i", null)
        }
    }

    private fun showResultDialog(title: String, text: String) {
        // Sound problems are swallowed so the result dialog still appears; create can return null,
        // and the player releases itself when playback ends.
        try {
            val prefs = Prefs.getInstance()
            if (prefs.sound) {
                val player = MediaPlayer.create(activity, R.raw.cashout)
                if (player != null) {
                    player.setOnCompletionListener { it.release() }
                    player.start()
                }
            }
        } catch (ignored: Exception) {
        }
        // Passes title and message as arguments under the keys title and message, with the theme
        // taken from the dialogTheme attribute.
        with(CashOutSuccessFragment()) {
            setStyle(
                DialogFragment.STYLE_NO_TITLE, AppUtils.getThemeResourceId(
                    SdkApplication.instance, R.attr.dialogTheme
                )
            )

            val args = Bundle()
            args.putString("title", title)
            args.putString("message", text)
            this.arguments = args

            show(this@CashOutFragment.parentFragmentManager, CashOutSuccessFragment.TAG)
        }
    }

    override fun run() {
        AppLogger.logDebugWithTag(CashOutFragment::class.java.simpleName, "on close dialog")
    }

    override fun onCashout(option: CashoutOption) {
        val bundle = Bundle()

        // The identifier is the lowercased group name, so a group named Gift Cards is logged as
        // gift cards.
        bundle.putString(
            "identifier",
            CashoutAdapter.getCardGroupName(option).lowercase(Locale.getDefault())
        )

        // activity!! throws if the fragment is detached; the tracker here comes from the
        // application, not from the injected analytics field.
        val application = activity!!.application as QlixarApplication
        val tracker = application.trackerHolder.tracker

        tracker.firebaseAnalytics.logEvent("cashout_item_clicked", bundle)

        network.topUp(
            TopUp(bundle),
            option.id, getSubscriptionInfo(requireContext())
        )
    }

    override fun onInfoRequested(option: CashoutOption) {
        UIUtils.showTextDialog(
            activity,
            CashoutAdapter.getCardGroupName(option),
            option.giftCardInfo
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cash_out, container, false)

        // Manual injection: the fields are filled directly from appComponent, and a null api
        // aborts with NullPointerException.
        activity?.application?.let { it ->
            val app = it as QlixarApplication
            val component = app.appComponent

            network = component.repository
            component.repository.api
                ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
            analytics = component.trackerHolder
        }

        with(object : ApiCallback {
            override fun onData(url: Int, response: Any) {
                SdkApplication.cashoutOptions = (response as CashoutOptionsResponse).optionsList
                setupAdapter()
            }

            override fun onSuccess(url: Int, error: Response) {
                // Any exception while showing the toast is dropped so the error is still logged.
                try {
                    Toast.makeText(
                        activity,
                        activity?.getString(R.string.error_loading_cashouts), Toast.LENGTH_LONG
                    ).show()
                } catch (ignored: Exception) {
                }
                AppLogger.logErrorWithCause(
                    this,
                    activity?.getString(R.string.error_loading_cashouts),
                    null
                )
            }

            // Network errors are ignored, so no adapter is attached and the grid stays empty.
            override fun onError(url: Int) {}
        }) {
            // api!! throws if the repository has no api; the listener above is passed as this
            // inside with.
            network.api!!.getCashoutOptions().enqueue(
                ResponseCallback(this, 18)
            )
        }

        recyclerView = view.findViewById(R.id.cash_out_recycler_view)
        recyclerView?.layoutManager = GridLayoutManager(activity, 2)

        return view
    }

    /**
     * The group is stored in the shared QlixarApplication.cashoutOptions2 before the dialog opens,
     * and the dialog gets this fragment as its service.
     */
    override fun onGroupSelected(options: List<CashoutOption>) {
        QlixarApplication.cashoutOptions2 = options
        with(CashOutDialog()) {
            this.service = this@CashOutFragment
            show(this@CashOutFragment.parentFragmentManager, CashOutDialog.tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
