package app.balance;

import android.animation.ValueAnimator;

import java.text.DecimalFormat;

import lanvora.base.views.Balance;
import lanvora.sdk.utils.Prefs;

/**
 * Shows each step of a balance's count-up animation in the view's amount, in the stored currency
 * pattern.
 */
public class BalanceUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Balance balance;

    public BalanceUpdateListener(Balance balance) {
        this.balance = balance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DecimalFormat df = new DecimalFormat(Prefs.getInstance().getCurrencyToFormat());
        balance.amountView.setText(df.format(animation.getAnimatedValue()));
    }
}
