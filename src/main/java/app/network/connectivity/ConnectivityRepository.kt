/*
 * Turns ConnectivityManager callbacks into an RxJava Observable of availability flags. Each
 * subscription registers its own callback and unregisters it on disposal.
 */
package app.network.connectivity

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import javax.inject.Inject

class ConnectivityRepository @Inject constructor(
    val connectivityManager: ConnectivityManager
) {
    fun observeNetworkState(): Observable<Boolean> {
        return Observable.create<Boolean>(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                val callback = NetworkAvailabilityCallback(
                    emitter
                )
                // From API 24 only the default network is watched; older versions register with a
                // request built without extra settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    connectivityManager.registerDefaultNetworkCallback(
                        callback
                    )
                } else {
                    val networkRequest =
                        NetworkRequest.Builder().build()
                    connectivityManager.registerNetworkCallback(
                        networkRequest,
                        callback
                    )
                }
                // Without this, a disposed subscription would leave the callback registered with
                // the manager, still holding the emitter.
                emitter.setCancellable {
                    connectivityManager.unregisterNetworkCallback(callback)
                }
            }
        })
    }
}
