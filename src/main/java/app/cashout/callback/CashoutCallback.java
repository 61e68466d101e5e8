package app.cashout.callback;

import java.util.List;

import app.rewards.offers.callbacks.Action2;

import lanvora.sdk.protobuf.CashoutOption;

/**
 * What the cash-out grid reports to its screen: a card's group of options picked, the info of an
 * option asked for; run() is the close action once the success dialog is closed.
 */
public interface CashoutCallback extends Action2 {

    void onGroupSelected(List<CashoutOption> options);

    void onInfoRequested(CashoutOption option);
}
