/*
 * Runs a non-cancelable opt-in dialog that shows a title, a message and, when asked, a switch that
 * turns the lock screen on or off. newInstance packs the texts and the switch state into
 * arguments, and onViewCreated binds them and wires the switch and the OK button back to this
 * fragment. Toggling the switch writes the enabled state to the LockScreenManager singleton's
 * settings and refreshes its component state. Pressing OK logs the current active state, passes it
 * to the listener's SettingsListener and dismisses the dialog. Both actions depend on the listener
 * the caller assigns, which onDetach clears.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import app.resources3.LockScreenManager;
import app.lockscreen.core.R;
import app.lockscreen.LockscreenOptInListener;
import app.lockscreen.LockscreenSettingsBase;
import app.lifeline.network.AppLogger;

/**
 * A dialog fragment showing a title, a message and an optional switch widget. A user of this
 * Dialog must not forget to assign a listener implementing {@link OptInListener} when
 * instantiating this class.
 *
 * <p>To instantiate an object of this class use {@link OptInDialogFragment#newInstance(String,
 * String, Boolean)} and assign an {@link OptInListener} to it.
 */
public class OptInDialogFragment extends androidx.fragment.app.DialogFragment
    implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  // Listener interface ---------------------------------------------------------------------------

  public interface OptInListener {}

  // Properties -----------------------------------------------------------------------------------
  // region
  public Switch switchView = null;
  /**
   * The caller sets this after newInstance, and onDetach clears it. When it is non-null it is cast
   * to LockscreenOptInListener, so any other implementation throws ClassCastException when the switch is
   * toggled or OK is pressed.
   */
  public OptInListener listener;
  // endregion

  // Lifecycle ------------------------------------------------------------------------------------
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // style 1 is the dialog style without a title
    setStyle(1, R.style.Theme_MaterialComponents_DayNight_Dialog_Alert);

    // Any exception from this request is logged with a null cause and creation continues; the
    // setStyle call above already asks for no title.
    try {
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    } catch (Exception e) {
      AppLogger.logErrorWithCause(
          this, "AbsDialogFragment@getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE)", null);
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(
        R.layout.fragment_dialog, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Back presses and outside touches do not close the dialog, so OK is the only way out in this
    // class.
    setCancelable(false);

    TextView title = view.findViewById(R.id.title);
    TextView message = view.findViewById(R.id.optInDialogMessage);

    if (getArguments() != null) {
      title.setText(getArguments().getString(ARG_DIALOG_TITLE));
    }

    if (getArguments() != null) {
      message.setText(getArguments().getString(ARG_DIALOG_MESSAGE));
    }

    // getBoolean defaults to false, so a null switchState from newInstance, which leaves the key
    // out, behaves like false: the switch is looked up but is neither checked nor made visible
    // here. Only a true value shows it, already checked.
    if (getArguments() != null && getArguments().getBoolean(ARG_DIALOG_SWITCH)) {
      switchView = view.findViewById(R.id.onOffSettingsSwitch);
      // setChecked runs before the listener is attached below, so this initial state does not
      // write to the lock screen settings.
      switchView.setChecked(getArguments().getBoolean(ARG_DIALOG_SWITCH));
      switchView.setVisibility(View.VISIBLE);
    } else {
      switchView = view.findViewById(R.id.onOffSettingsSwitch);
    }

    if (switchView != null) {
      switchView.setOnCheckedChangeListener(this);
    }
    view.findViewById(R.id.okButton).setOnClickListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reattaching on each resume replaces the same listener, since a CompoundButton keeps only
    // one.
    if (switchView != null) {
      switchView.setOnCheckedChangeListener(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // With the listener cleared, later toggles only log and OK only dismisses.
    listener = null;
  }

  // Listener implementations ---------------------------------------------------------------------
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    String msg = "Dialog Switch -> " + isChecked;
    AppLogger.logInfoWithTag(OptInDialogFragment.class.getSimpleName(), msg);

    // Example: switching on with a listener set calls setLockscreenEnabled(true) and then
    // updateComponentState(); with no listener only the log line runs.
    if (listener != null) {
      LockscreenOptInListener contentLayoutItem = (LockscreenOptInListener) listener;
      LockScreenManager lockScreenManager = LockScreenManager.getInstance();
      lockScreenManager.lockScreenSettings.setLockscreenEnabled(isChecked);
      lockScreenManager.updateComponentState();
    }
  }

  @Override
  public void onClick(View v) {

    if (v.getId() == R.id.okButton) {
      if (listener != null) {
        LockscreenOptInListener contentLayoutItem = (LockscreenOptInListener) listener;

        contentLayoutItem.settings.lockscreen.logLockscreenSettings(
            LockScreenManager.getInstance().isLockScreenActive(), "dialog");

        // This local listener shadows the field and is the SettingsListener held by the opt-in
        // listener; it receives the manager's current active state, not the switch position.
        LockscreenSettingsBase.SettingsListener listener = contentLayoutItem.listener;
        if(listener != null){
          listener.onChanged(LockScreenManager.getInstance().isLockScreenActive());
        }
      }
      // Runs whenever OK is pressed, with or without a listener; dismissing while allowing state
      // loss avoids an exception if the state was already saved.
      dismissAllowingStateLoss();
    }
  }

  private static final String ARG_DIALOG_TITLE = "OptInDialogFragment_Title";
  private static final String ARG_DIALOG_MESSAGE = "OptInDialogFragment_Message";
  private static final String ARG_DIALOG_SWITCH = "OptInDialogFragment_Switch";

  public static OptInDialogFragment newInstance(String title, String message, Boolean switchState) {
    OptInDialogFragment dialog = new OptInDialogFragment();
    Bundle args = new Bundle();
    args.putString(ARG_DIALOG_TITLE, title);
    args.putString(ARG_DIALOG_MESSAGE, message);
    if (switchState != null) {
      args.putBoolean(ARG_DIALOG_SWITCH, switchState);
    }
    dialog.setArguments(args);
    return dialog;
  }
}
