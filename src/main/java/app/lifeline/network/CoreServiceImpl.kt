/*
 * Adds no members; it forwards its three arguments unchanged to CoreAuthenticator.
 */
package app.lifeline.network

import lanvora.sdk.modules.CorePreferences

class CoreServiceImpl(
    corePreferences: CorePreferences,
    coreNetworkService: TokenRequester,
    coreAnalytics: AnalyticsTracker
) : CoreAuthenticator(corePreferences, coreNetworkService, coreAnalytics)
