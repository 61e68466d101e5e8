/*
 * Maps network callbacks to booleans: available emits true, lost or unavailable emit false, each
 * only while the emitter is not disposed.
 */
package app.network.connectivity

import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.ObservableEmitter

class NetworkAvailabilityCallback(val emitter: ObservableEmitter<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // The disposed check skips emission once the subscriber has gone, before the callback is
        // unregistered.
        if (emitter.isDisposed.not()) {
            emitter.onNext(true)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        if (emitter.isDisposed.not()) {
            emitter.onNext(false)
        }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        if (emitter.isDisposed.not()) {
            emitter.onNext(false)
        }
    }
}
