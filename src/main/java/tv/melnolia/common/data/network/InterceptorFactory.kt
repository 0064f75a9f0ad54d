/*
 * Abstract source of OkHttp interceptors; subclasses supply an Android Context.
 */
package tv.melnolia.common.data.network

import android.content.Context
import okhttp3.Interceptor

abstract class InterceptorFactory {
    abstract fun create(): Interceptor
    protected abstract val context: Context?
}
