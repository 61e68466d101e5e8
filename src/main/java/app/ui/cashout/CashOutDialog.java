/*
 * Dialog that lets the user pick one cash-out option from the static cashoutOptions2 list and
 * passes the choice to a listener. onCreate turns each option into a spinner label. onViewCreated
 * shows the first option's icon, type and terms and wires up the spinner and buttons. The spinner
 * listener keeps selectedIndex and the terms text in step with the choice. Labels and options must
 * keep the same order and size, because a spinner position is used directly as an index into the
 * options.
 */
package app.ui.cashout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.qlixar.qlixar.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.CashoutListener;
import app.cashout.CashoutAdapter;
import app.deeplink.AppUtils;
import app.device.SdkApplication;
import app.lifeline.network.AppLogger;

import lanvora.flavour.QlixarApplication;
import lanvora.sdk.protobuf.CashoutOption;
import lanvora.sdk.utils.Prefs;

public class CashOutDialog extends DialogFragment {
    public static String tag = CashOutDialog.class.getSimpleName();
    /**
     * Must be set before confirm runs; if it is null, the call throws and confirm catches and logs
     * it.
     */
    public CashoutListener service;


    public Spinner spinner;
    public ArrayAdapter<String> adapter;
    /**
     * Starts at 0, so confirming without touching the spinner picks the first option.
     */
    public int selectedIndex;
    public Button cancelButton, confirmButton;
    public TextView typeView;
    public List<String> labels;
    public TextView termsView;
    public ImageView iconView;
    public View scrollView;

    /**
     * dismiss() follows onCashout. A null listener, an out-of-range index or a throwing listener
     * therefore leaves the dialog open and only logs the error.
     */
    public void confirm(View view) {
        try {
            service.onCashout(QlixarApplication.cashoutOptions2.get(selectedIndex));
            dismiss();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "This is a controlled crash, blame who made this beautiful robust code or add a test ;)", e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dialog style without a title bar
        setStyle(1, AppUtils.getThemeResourceId(SdkApplication.instance, R.attr.dialogTheme));

        labels = new ArrayList<>();
        for (CashoutOption list : QlixarApplication.cashoutOptions2) {
            // The currency pattern is read again for each option. For example, with the pattern
            // "0.00" and an option labelled Card costing 5, the label is "Card (5.00)".
            String currencyFormat = Prefs.getInstance().getCurrencyToFormat();
            DecimalFormat formatter = new DecimalFormat(currencyFormat);
            labels.add(list.getLabel() + " (" + formatter.format(list.getCost()) + ")");
        }


        // The adapter is built before the view exists; onViewCreated attaches it to the spinner.
        adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, labels);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_cash_out_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        iconView = view.findViewById(R.id.cash_out_icon);
        typeView = view.findViewById(R.id.cash_out_type);
        termsView = view.findViewById(R.id.cash_out_tos);
        scrollView = view.findViewById(R.id.scrollableView);
        spinner = view.findViewById(R.id.cash_out_spinner);
        cancelButton = view.findViewById(R.id.cash_out_cancel);
        confirmButton = view.findViewById(R.id.cash_out_confirm);
        // With an empty option list, the icon, type and terms keep whatever the layout gives them.
        if (QlixarApplication.cashoutOptions2.size() > 0) {
            FragmentActivity activity = getActivity();
            Glide.with(activity).load(QlixarApplication.cashoutOptions2.get(0).getIconUrl()).into(iconView);
            typeView.setText(CashoutAdapter.getCardGroupName(QlixarApplication.cashoutOptions2.get(0)));
            termsView.setText(QlixarApplication.cashoutOptions2.get(0).getTermsAndConditions());
        }
        // The scroll area's visibility is decided once here, from the terms shown at creation.
        if(termsView.getText() != null && !termsView.getText().toString().isEmpty()){
            scrollView.setVisibility(View.VISIBLE);
        }else{
            scrollView.setVisibility(View.GONE);
        }
        spinner.setAdapter(adapter);


        // Tints the spinner background with colorPrimary, using SRC_ATOP so the drawable's shape
        // is kept.
        spinner.getBackground().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i can index the options directly because onCreate built the labels in
                // the same order; only the terms text is refreshed, not the icon or type.
                selectedIndex =  i;
                termsView.setText(QlixarApplication.cashoutOptions2.get(i).getTermsAndConditions());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });


        cancelButton.setOnClickListener(b -> dismiss());
        // The method reference passes the clicked view, which confirm ignores.
        confirmButton.setOnClickListener(this::confirm);
    }
}
