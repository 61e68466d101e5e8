/*
 * OkHttp interceptor that rebuilds each outgoing request with the device's default WebView user
 * agent before passing it down the chain.
 */
package app.network2

import android.content.Context
import android.webkit.WebSettings
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A reusable network interceptor which adds the User-Agent header
 */
class UserAgentInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // header() replaces any User-Agent already on the request. The default value is looked up
        // again for every request.
        val requestWithUserAgent = originalRequest.newBuilder()
                .header("User-Agent", WebSettings.getDefaultUserAgent(context))
                .build()
        return chain.proceed(requestWithUserAgent)
    }
}
