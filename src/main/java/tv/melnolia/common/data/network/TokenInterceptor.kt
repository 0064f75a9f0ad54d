/*
 * Adds a "Device-token" Authorization header to each outgoing OkHttp request, unless the request
 * carries the No-authentication marker. A marked request instead has the marker removed, so the
 * marker is not sent on. config.token is read anew for every request, so a changed token applies
 * from the next call onward.
 */
package tv.melnolia.common.data.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import tv.melnolia.common.util.Config

class TokenInterceptor(private val config: Config) : Interceptor {

    companion object {
        private const val NO_AUTH_HEADER_NAME = "No-authentication"
        const val NO_AUTH_HEADER = "$NO_AUTH_HEADER_NAME: true"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = processRequest(chain.request())
        return chain.proceed(request)
    }

    private fun processRequest(request: Request): Request {
        val header = request.header(NO_AUTH_HEADER_NAME).takeIf { it != null }
        return if (header != null) {
            request.newBuilder().removeHeader(NO_AUTH_HEADER_NAME).build()
        } else {
            val authHeader = "Device-token ${config.token}"
            request.newBuilder().addHeader("Authorization", authHeader).build()
        }
    }
}
