package app.lifeline.network

import android.content.Context
import app.network.connectivity.ConnectivityRepository
import javax.inject.Inject

/**
 * Holder of shared dependencies that the observers read from.
 */
class NetworkStateTracker @Inject constructor(
    val context: Context,
    val coreAnalytics: AnalyticsTracker,
    val connectionRepository: ConnectivityRepository,
    val loggerUseCase: NetworkStateLoggerUseCase
)
