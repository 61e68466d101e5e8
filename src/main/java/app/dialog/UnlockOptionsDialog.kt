/*
 * Dialog that lets the user choose between swipe-to-unlock and hold-to-unlock. onCreate injects
 * prefs and analytics. onViewCreated points both buttons at this fragment's onClick and checks the
 * radio button for the stored type. Cancel only dismisses. OK saves the selected type to prefs,
 * logs a settings_type_change event with the saved type, and then dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import app.resources3.LockScreenManager
import app.lockscreen.sdk.R
import app.lockscreen.LockscreenAnalytics
import javax.inject.Inject
import lanvora.sdk.protobuf.LockscreenType
import lanvora.sdk.utils.Prefs

class UnlockOptionsDialog : DialogFragment(), View.OnClickListener {

    @Inject lateinit var prefs: Prefs
    @Inject lateinit var lockscreenAnalytics: LockscreenAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resourceManager = LockScreenManager.getInstance()
        val rootComponent = resourceManager.lockScreenComponent
        // Injection has to run before onViewCreated and onClick, which read prefs and lockscreenAnalytics;
        // lateinit properties throw if read before this.
        rootComponent.inject(this)
        // The safe calls skip this when no dialog exists yet; the title feature is removed from
        // the dialog window.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_unlock_options, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancel = requireView().findViewById<AppCompatButton>(R.id.cancel_action)!!
        cancel.setOnClickListener(this)
        val ok = requireView().findViewById<AppCompatButton>(R.id.ok_action)!!
        ok.setOnClickListener(this)

        // A null stored type leaves both radio buttons in their layout defaults.
        val unlockType = prefs.getLockScreenUnlockType()

        unlockType?.let {
            // Used as a statement, so any other LockscreenType value checks neither option.
            when (it) {
                LockscreenType.SWIPE_TO_UNLOCK -> {
                    val option = requireView().findViewById<RadioButton>(R.id.optionSwipeToUnlock)!!
                    option.isChecked = true
                }
                LockscreenType.HOLD_TO_UNLOCK -> {
                    val option = requireView().findViewById<RadioButton>(R.id.optionHoldToUnlock)!!
                    option.isChecked = true
                }
            }
        }
    }

    override fun onClick(v: View?) {

        val id = v?.id
        if (id == R.id.cancel_action) {
            dismiss()
        } else if (id == R.id.ok_action) {
            // Only the hold option is inspected. Anything else, including neither button checked,
            // saves SWIPE_TO_UNLOCK.
            val holdOption = requireView().findViewById<RadioButton>(R.id.optionHoldToUnlock)!!
            if (holdOption.isChecked) {
                prefs.setLockScreenUnlockType(LockscreenType.HOLD_TO_UNLOCK)
            } else {
                prefs.setLockScreenUnlockType(LockscreenType.SWIPE_TO_UNLOCK)
            }

            // The event is built from the value read back from prefs rather than from the radio
            // button. Identity comparison on the enum constant matches equality here.
            val unlockType = prefs.getLockScreenUnlockType()
            val bundle = Bundle()
            if (unlockType === LockscreenType.HOLD_TO_UNLOCK) {
                bundle.putString("type", "hold_to_unlock")
            } else {
                bundle.putString("type", "swipe_to_unlock")
            }

            lockscreenAnalytics.analytics.firebaseAnalytics.logEvent("settings_type_change", bundle)
            dismiss()
        }
    }

    companion object {
        /**
         * Holds the class's canonical name for callers; nothing in this class reads it.
         */
        val TAG = UnlockOptionsDialog::class.java.canonicalName
    }
}
