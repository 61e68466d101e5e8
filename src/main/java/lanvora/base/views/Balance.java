/*
 * Custom RelativeLayout that inflates a label and an amount text and shows a balance in it. The
 * balance is either written at once through a DecimalFormat pattern from Prefs, or counted up over
 * one second by a ValueAnimator whose updates go to a BalanceUpdateListener holding this view.
 */
package lanvora.base.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

import app.lifeline.network.AppLogger;
import com.qlixar.qlixar.R;

import app.resources4.ViewIds;
import app.balance.BalanceUpdateListener;

import lanvora.sdk.utils.Prefs;

/**
 * Balance View
 */
public class Balance extends RelativeLayout {

    public TextView labelView;

    public TextView amountView;

    public Balance(Context context, AttributeSet attrs) {
        super(context, attrs);

        Balance.this.inflate(context, R.layout.balance, this);

        labelView = findViewById(ViewIds.balance_label);
        amountView = findViewById(ViewIds.balance_amount);
    }

    /**
     * Updates balance with anim
     *
     * @param balance new balance amount
     * @param previousBalance previous balance amount
     */
    public void updateBalance(float balance, float previousBalance) {
        try {
            // A zero previous balance, such as on first load, skips the animation and writes the
            // formatted value at once.
            if (previousBalance == 0) {
                DecimalFormat df = new DecimalFormat(Prefs.getInstance().getCurrencyToFormat());
                amountView.setText(df.format(balance));
            } else if (balance > previousBalance) {
                // Both ends are cast to int, dropping fractions: going from 10.7 to 25.3, the
                // animator runs the ints 10 through 25.
                ValueAnimator valueAnimator = ValueAnimator.ofInt((int) previousBalance, (int) balance);
                valueAnimator.setDuration(1000);
                valueAnimator.addUpdateListener(new BalanceUpdateListener(Balance.this));
                valueAnimator.start();
            } else {
                DecimalFormat df = new DecimalFormat(Prefs.getInstance().getCurrencyToFormat());
                amountView.setText(df.format(balance));
            }

        } catch (NullPointerException exception) {
            // A NullPointerException, for example from a null pattern passed to DecimalFormat, is
            // recorded and the text is left unchanged.
            AppLogger.recordException(exception);
        }
    }

    /**
     * Sets the label
     *
     * @param stringId label string id
     */
    public void setLabel(int stringId) {
        labelView.setText(stringId);
    }
}
