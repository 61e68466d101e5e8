/* Stand-in for Tapjoy's TJConnectListener (see Tapjoy). */
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
