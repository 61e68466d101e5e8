/*
 * Bundles the dependencies the connection observers read through JvmField properties, all supplied
 * by injection.
 */
package app.lifeline.network

import android.content.Context
import app.network.connectivity.ConnectivityRepository
import javax.inject.Inject

class NetworkStateTracker @Inject constructor(
    @JvmField val context: Context,
    @JvmField val coreAnalytics: AnalyticsTracker,
    @JvmField val connectionRepository: ConnectivityRepository,
    @JvmField val loggerUseCase: NetworkStateLoggerUseCase
)
