/*
 * Default factory: create returns an interceptor that passes every request on unchanged.
 */
package tv.melnolia.common.data.network

import android.content.Context
import okhttp3.Interceptor

class InterceptorFactoryDefault(override val context: Context) : InterceptorFactory() {
    override fun create(): Interceptor {
        return Interceptor { chain -> chain.proceed(chain.request()) }
    }
}
