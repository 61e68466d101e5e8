/*
 * Finishes the lifeline request started by LifelineNetworkManager.checkConnectionAndSend. Each
 * callback restores wifi, logs the churn-sync event and then completes the emitter. Only onData
 * counts as success; a Response arriving at onSuccess is treated as a failure, and requestCode is
 * ignored.
 */
package app.lifeline.network

import io.reactivex.SingleEmitter
import lanvora.sdk.protobuf.Response
import app.device.ApiCallback

class NetworkCallbackListener(val manager: LifelineNetworkManager,
                              val emitter: SingleEmitter<Boolean>) : ApiCallback {
  override fun onSuccess(requestCode: Int, response: Response) = with(manager) {
    context.logInfoForObject("Network call error: $response")
    resetWifi()
    logChurnSync(false)
    emitter.onError(IllegalStateException("Error in processing lifeline network call - ${response.description}"))
  }

  override fun onData(requestCode: Int, response: Any) = with(manager) {
    context.logInfoForObject("Network call was successful..")
    resetWifi()
    logChurnSync(true)
    emitter.onSuccess(true)
  }

  override fun onError(requestCode: Int) = with(manager) {
    context.logInfoForObject("Network call error..")
    resetWifi()
    logChurnSync(false)
    emitter.onError(IllegalStateException("Error in processing lifeline network call"))
  }
}
