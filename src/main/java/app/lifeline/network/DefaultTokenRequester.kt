/*
 * Concrete TokenRequester that passes its constructor arguments straight through and adds no
 * behaviour of its own.
 */
package app.lifeline.network

import android.content.Context
import api.TokenApi
import lanvora.sdk.modules.CorePreferences
import lanvora.sdk.utils.Prefs

internal class DefaultTokenRequester(coreClient: TokenApi, prefs: Prefs, handset: DeviceState, context: Context, corePreferences: CorePreferences) : TokenRequester(coreClient, prefs, handset, context, corePreferences)
