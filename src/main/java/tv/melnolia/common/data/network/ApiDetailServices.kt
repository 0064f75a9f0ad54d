/*
 * Declares the Retrofit endpoints of the EPG detail service: countries, tags, EPG lists, broadcast
 * detail, search, tips, best-rated lists and single broadcasts. Each method sends its request
 * object as the POST body and returns an RxJava Single. The Single runs the call when subscribed
 * and emits one parsed response or an error. Every method carries the No-authentication marker, so
 * TokenInterceptor strips it and adds no Authorization header.
 */
package tv.melnolia.common.data.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import tv.melnolia.common.model.entity.BaseRequestEC2
import tv.melnolia.common.model.entity.BaseSpecialEpgRequestEC2
import tv.melnolia.common.model.entity.BasicBroadcastsResponseEC2
import tv.melnolia.common.model.entity.BestRatedByTagRequestEC2
import tv.melnolia.common.model.entity.CountryResponseEC2
import tv.melnolia.common.model.entity.DetailRequestEC2
import tv.melnolia.common.model.entity.EpgRequestEC2
import tv.melnolia.common.model.entity.EpgResponseEC2
import tv.melnolia.common.model.entity.FullDetailResponseEC2
import tv.melnolia.common.model.entity.SearchRequestEC2
import tv.melnolia.common.model.entity.SingleBroadcastsRequestEC2
import tv.melnolia.common.model.entity.SingleBroadcastsResponseEC2
import tv.melnolia.common.model.entity.TagResponseEC2

interface ApiDetailServices {

    /**
     * The header literal must stay equal to TokenInterceptor.NO_AUTH_HEADER, or the interceptor
     * stops recognising it and attaches a device token. This path has a leading slash, so it
     * resolves against the host root; the paths without one are appended to the base URL's path.
     */
    @Headers("No-authentication: true")
    @POST("/v2/export/country")
    fun getCountries(@Body baseRequest: BaseRequestEC2): Single<CountryResponseEC2>

    @Headers("No-authentication: true")
    @POST("v2/export/tag")
    fun getTags(@Body baseRequest: BaseRequestEC2): Single<TagResponseEC2>

    @Headers("No-authentication: true")
    @POST("v2/epg")
    fun getEpgs(@Body epgRequestEC2: EpgRequestEC2): Single<EpgResponseEC2>

    @Headers("No-authentication: true")
    @POST("v2/detail")
    fun getDetail(@Body detailRequestEC2: DetailRequestEC2): Single<FullDetailResponseEC2>

    @Headers("No-authentication: true")
    @POST("v2/search")
    fun getSearchEpg(@Body searchRequestEC2: SearchRequestEC2): Single<BasicBroadcastsResponseEC2>

    /**
     * getTips and getBestRated take the same BaseSpecialEpgRequestEC2, as built by
     * BaseEC2Repository, and return the same type; only the path differs.
     */
    @Headers("No-authentication: true")
    @POST("v2/tip")
    fun getTips(@Body bestRatedRequestEC2: BaseSpecialEpgRequestEC2): Single<BasicBroadcastsResponseEC2>

    @Headers("No-authentication: true")
    @POST("v2/best-rated")
    fun getBestRated(@Body bestRatedRequestEC2: BaseSpecialEpgRequestEC2): Single<BasicBroadcastsResponseEC2>

    @Headers("No-authentication: true")
    @POST("v2/best-rated-by-tag")
    fun getBestRatedByTag(@Body bestRatedRequestEC2: BestRatedByTagRequestEC2): Single<BasicBroadcastsResponseEC2>

    @Headers("No-authentication: true")
    @POST("v2/broadcast")
    fun getSingleBroadcasts(@Body singleBroadcastsRequestEC2: SingleBroadcastsRequestEC2): Single<SingleBroadcastsResponseEC2>

}
