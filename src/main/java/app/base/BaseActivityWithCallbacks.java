/*
 * Abstract base joining BaseActivity with the cashout and Action2 callback contracts.
 */
package app.base;

import app.callbacks.CashoutListener;
import app.rewards.offers.callbacks.Action2;

public abstract class BaseActivityWithCallbacks extends BaseActivity implements CashoutListener, Action2 {
}
