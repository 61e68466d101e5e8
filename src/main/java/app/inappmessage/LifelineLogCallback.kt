/*
 * Abstract ApiCallback that logs only the outcome of the request with code 25 and ignores every
 * other code. A Response arriving at onSuccess is logged as a failure with the server's
 * description, while onData is logged as the successful case.
 */
package app.inappmessage

import app.device.ApiCallback
import app.lifeline.network.logErrorWithCause
import app.lifeline.network.logInfoWithTag
import lanvora.sdk.protobuf.Response

abstract class LifelineLogCallback : ApiCallback {
    override fun onSuccess(requestCode: Int, response: Response) {
        if (requestCode == 25)
            logErrorWithCause("Failed to log lifeline subscription state to server ${response.description}")
    }

    override fun onData(requestCode: Int, response: Any) {
        if (requestCode == 25)
            logInfoWithTag(this@LifelineLogCallback::class.java.simpleName, "Successfully logged lifeline subscription state to server")
    }

    override fun onError(requestCode: Int) {
        if (requestCode == 25)
            logErrorWithCause("Failed to log lifeline subscription state to server")
    }
}
