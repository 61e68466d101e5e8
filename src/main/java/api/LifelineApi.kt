/*
 * Retrofit interface declaring one POST call that sends a protobuf subscription-state request and
 * expects a LogResponse.
 */
package api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import lanvora.sdk.protobuf.LogLifelineSubscriptionStateRequest
import lanvora.sdk.protobuf.LogResponse

interface LifelineApi {
    /**
     * The returned Call does nothing until the caller executes or enqueues it.
     */
    @POST("/v3/lifeline/toggle_payload")
    fun logLifelineSubscriptionState(@Body request: LogLifelineSubscriptionStateRequest): Call<LogResponse>
}
