/*
 * Configures Glide to load GlideUrl images through an OkHttp client with 15-second read and
 * connect timeouts. The client's interceptor checks every response for an X-Player-Offset header.
 * When the header is present and the request URL carries a numeric offset query value between
 * other parameters, it posts a ThumbnailPlayerOffsetEvent on the injected RxBus, holding that URL
 * offset and the header value. Injection happens in the init block, so rxBus is set before Glide
 * calls registerComponents.
 */
package tv.melnolia.android

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.model.rxbus.ThumbnailPlayerOffsetEvent

@GlideModule
@Excludes(OkHttpLibraryGlideModule::class)
class MyGlideModule : AppGlideModule() {

    init {
        MyApplication.inject(this)
    }

    @Inject
    lateinit var rxBus: RxBus

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(myOkHttpClient))
    }

    /**
     * This is a getter, so each read builds a new client; registerComponents reads it once.
     */
    private val myOkHttpClient: OkHttpClient
        get() {
            val httpClient = OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)

            httpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val response: Response = chain.proceed(chain.request())

                    val header = response.header("X-Player-Offset")

                    if (header != null) {
                        val url = chain.request().url.toString()

                        // For example, ...&offset=120&... captures 120, while a URL where offset
                        // is the last parameter does not match, so no event is posted.
                        val timeRegexp = Regex("^.+&offset=([0-9]+)&.+")
                        val result = timeRegexp.find(url)

                        if (result != null) {
                            val timeInSeconds = result.groups[1]?.value?.toInt()

                            if (timeInSeconds != null) {
                                val offset = header.toInt()

                                rxBus.post(ThumbnailPlayerOffsetEvent(timeInSeconds, offset))
                            }
                        }
                    }

                    // The response is returned unchanged whether or not an event was posted.
                    return response
                }
            })

            return httpClient.build()
        }
}
