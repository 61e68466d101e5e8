/*
 * Single callback through which an implementer receives one CashoutOption value.
 */
package app.callbacks;

import lanvora.sdk.protobuf.CashoutOption;

public interface CashoutListener {
    void onCashout(CashoutOption option);
}
