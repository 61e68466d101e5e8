/*
 * Injectable holder that exposes one LockScreenDefaultsController as remoteConfig.
 */
package app.dialog

import app.resources3.LockScreenDefaultsController
import javax.inject.Inject

class RemoteConfigHolder @Inject constructor(val remoteConfig: LockScreenDefaultsController)
