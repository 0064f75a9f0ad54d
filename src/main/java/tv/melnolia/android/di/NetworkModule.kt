/*
 * Builds the HTTP stack: a Moshi JSON parser, two OkHttp clients and two Retrofit instances, from
 * which the two API service interfaces are created. Clients and Retrofit instances travel as
 * arrays whose positions matter. Index 0 is the red-cache route and index 1 is the main API, and
 * provideApiDetailServices and provideApiServices rely on that order. Every provider is
 * @Singleton, so the whole chain is built once per component.
 */
package tv.melnolia.android.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.network.InterceptorFactoryDefault
import tv.melnolia.common.data.network.TokenInterceptor
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.JSONObjectAdapter

@Module
class NetworkModule{

    @Singleton
    @Provides
    internal fun provideMoshi(): Moshi {
        // JSONObjectAdapter is added first, so it takes precedence. addLast places the reflective
        // Kotlin factory behind every other adapter, as the fallback for types no specific adapter
        // handles.
        return Moshi.Builder()
                .add(JSONObjectAdapter())
                .addLast(KotlinJsonAdapterFactory())
                .build()
    }

    @Singleton
    @Provides
    internal fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logIntercept = HttpLoggingInterceptor()
        logIntercept.level = HttpLoggingInterceptor.Level.NONE
        return logIntercept
    }

    @Singleton
    @Provides
    internal fun provideTokenInterceptor(config: Config) = TokenInterceptor(config)

    @Singleton
    @Provides
    internal fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, tokenInterceptor: TokenInterceptor, config: Config, context: Context): Array<OkHttpClient> {

        // Runs as an application interceptor on the red-cache client, rewriting each URL before
        // the network interceptors see it. config.redCacheUrl is read again on every request.
        val baseUrl = object: Interceptor{
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {

                val request = chain.request()

                // Replace both scheme and host with those of the red cache URL.
                val scheme = config.redCacheUrl.toHttpUrlOrNull()?.scheme
                val host  = config.redCacheUrl.toHttpUrlOrNull()?.host

                // Path and query are kept from the original request, which for ApiDetailServices
                // is built on the fixed local base URL set in provideRetrofit. If redCacheUrl does
                // not parse, the request is sent to that base unchanged.
                val newUrl: HttpUrl = if (scheme != null && host!=null){// baseUrl changed only when this is !=null otherwise original
                    request.url.newBuilder().scheme(scheme)
                            .host(host)
                            .build()
                }else{
                    request.url.newBuilder().build()
                }

                val newRequest = request.newBuilder()
                        .url(newUrl)
                        .build()

                return chain.proceed(newRequest)
            }
        }

        val redCacheClient = OkHttpClient.Builder()
                .addInterceptor(baseUrl)
                .addNetworkInterceptor(InterceptorFactoryDefault(context).create())
                .build()

        val mainApiClient = OkHttpClient.Builder()
                .addNetworkInterceptor(InterceptorFactoryDefault(context).create())
                .build()

        return arrayOf(redCacheClient, mainApiClient)
    }

    @Singleton
    @Provides
    internal fun provideRetrofitBuilder(moshi: Moshi): Retrofit.Builder {
        return Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
    }

    @Singleton
    @Provides
    internal fun provideRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: Array<OkHttpClient>, config: Config): Array<Retrofit> {
        // The shared Retrofit.Builder is mutable, so each build must set its own client and base
        // URL. The red-cache base only gives Retrofit a valid URL, since its scheme and host are
        // replaced by the interceptor.
        val redCacheApi = retrofitBuilder.client(okHttpClient[0]).baseUrl("http://localhost/").build()
        val mainApi = retrofitBuilder.client(okHttpClient[1]).baseUrl(config.getMainApiUrl()).build()

        return arrayOf(redCacheApi, mainApi)
    }

    @Singleton
    @Provides
    internal fun provideApiServices(retrofit: Array<Retrofit>) = retrofit[1].create(ApiServices::class.java)

    @Singleton
    @Provides
    internal fun provideApiDetailServices(retrofit: Array<Retrofit>) = retrofit[0].create(ApiDetailServices::class.java)
}
