/*
 * Singleton-scoped injectable holder that exposes the context and the defaults controller.
 * @JvmField makes the context a plain field for Java callers.
 */
package app.network2

import android.content.Context
import app.resources3.LockScreenDefaultsController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DependencyHolder @Inject constructor(@JvmField val context: Context,
                                           val remoteConfig: LockScreenDefaultsController)
