package app.cashout.callback;

import java.util.List;

import lanvora.sdk.protobuf.CashoutOption;

/**
 * What the cash-out grid reports to its screen: a card's group of options picked, the info of an
 * option asked for.
 */
public interface CashoutCallback {

    void onGroupSelected(List<CashoutOption> options);

    void onInfoRequested(CashoutOption option);
}
