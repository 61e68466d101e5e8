package app.base;

import app.callbacks.CashoutListener;

/**
 * Combines BaseActivity with cashout callbacks. It declares no members of its own.
 */
public abstract class BaseActivityWithCallbacks extends BaseActivity implements CashoutListener, h.k.b.l.a {
}
