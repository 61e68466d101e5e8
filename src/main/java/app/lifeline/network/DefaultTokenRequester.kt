package app.lifeline.network

import android.content.Context
import app.api.CoreClient
import lanvora.sdk.modules.CorePreferences
import lanvora.sdk.utils.Prefs

/**
 * Concrete TokenRequester that keeps every inherited behaviour unchanged.
 */
internal class DefaultTokenRequester(coreClient: CoreClient, prefs: Prefs, handset: DeviceState, context: Context, corePreferences: CorePreferences) : TokenRequester(coreClient, prefs, handset, context, corePreferences)
