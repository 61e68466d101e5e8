package app.lifeline.network

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class WifiSwitchSubscriber(val manager: LifelineNetworkManager) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) = with(manager) {
    try {
      context.logInfoForObject("Initiating Switching the wifi state")
      //if wifi is not enabled, then we proceed with network call without switching the wifi off.
      val isWifiEnabled = wifiSwitchManager.wifiManager.isWifiEnabled
      if (isWifiEnabled) {
        // Set before switching, so resetWifi turns wifi back on afterwards, including on the
        // failure paths.
        wifiSwitched = true
        if (wifiSwitchManager.resetWifi()) {
          context.logInfoForObject("Cooling off period for network switch to be made...")
          // Waits 5 s so the device can move onto cellular before the connection type is checked.
          Thread.sleep(5000)
          //Now trigger a server API call to the back-end with the network type.
          checkConnectionAndSend(emitter)
          // Holds the subscribing thread another 5 s after the request is queued. The result
          // itself arrives through the emitter.
          Thread.sleep(5000)
        } else {
          logChurnSync(false)
          emitter.onError(IllegalStateException("Failed to switch off the wifi. Aborted."))
        }
      } else checkConnectionAndSend(emitter)
    } catch (e: InterruptedException) {
      logChurnSync(false)
      emitter.onError(e)
    }
  }
}
