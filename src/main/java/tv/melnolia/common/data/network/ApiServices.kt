/*
 * Declares the Retrofit endpoints of the device API: pairing and login, settings, channel groups
 * and sources, incremental changes, recordings, PIN checks, stream sessions with ad blocks,
 * device-start logging and peoplemeter reads and writes. Every method carries NO_AUTH_HEADER, so
 * TokenInterceptor removes the marker and sends no Authorization header. Where these calls pass a
 * token, it goes in the request body or in the device_token query parameter. Single endpoints emit
 * one value or an error, and no call is made until the returned stream is subscribed.
 */
package tv.melnolia.common.data.network

import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import tv.melnolia.common.data.network.TokenInterceptor.Companion.NO_AUTH_HEADER
import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.ApiAddRecord
import tv.melnolia.common.model.entity.ApiAddRecordedResponse
import tv.melnolia.common.model.entity.ApiChanges
import tv.melnolia.common.model.entity.ApiChangesResponse
import tv.melnolia.common.model.entity.ApiChannelGroupsResponse
import tv.melnolia.common.model.entity.ApiChannelResponse
import tv.melnolia.common.model.entity.ApiCompletePairing
import tv.melnolia.common.model.entity.ApiDefaultBody
import tv.melnolia.common.model.entity.ApiDefaultResponse
import tv.melnolia.common.model.entity.ApiDeleteRecord
import tv.melnolia.common.model.entity.ApiDeviceInfoBody
import tv.melnolia.common.model.entity.ApiGetPeoplemeterBody
import tv.melnolia.common.model.entity.ApiMainSettingsResponse
import tv.melnolia.common.model.entity.ApiPairing
import tv.melnolia.common.model.entity.ApiPairingLogin
import tv.melnolia.common.model.entity.ApiPairingResponse
import tv.melnolia.common.model.entity.ApiPinBody
import tv.melnolia.common.model.entity.ApiRecordedResponse
import tv.melnolia.common.model.entity.ApiSendPeoplemeterBody
import tv.melnolia.common.model.entity.PinResponse
import tv.melnolia.common.model.entity.Stream

interface ApiServices {

    companion object {
        const val TOKEN_VALIDITY_URL = "/api/device/checkDeviceTokenValidity/"
        const val DEVICE_START_URL = "/api/device/logDeviceStart/"
    }

    /**
     * NO_AUTH_HEADER expands to the same string that ApiDetailServices writes out literally, so
     * both interfaces are exempt from the Authorization header.
     */
    @Headers(NO_AUTH_HEADER)
    @POST("api/device/pairDeviceByPairingCode/")
    fun loginWithPairingCode(@Body apiPairing: ApiPairing): Single<ApiPairingResponse>

    @Headers(NO_AUTH_HEADER)
    @POST("api/device/pairDeviceByLogin/")
    fun loginWithUserDetails(@Body apiPairing: ApiPairingLogin): Single<ApiPairingResponse>

    @Headers(NO_AUTH_HEADER)
    @POST("api/device/completeDevicePairing/")
    fun completeDevicePairing(@Body apiPairing: ApiCompletePairing): Single<ApiDefaultResponse>

    @Headers(NO_AUTH_HEADER)
    @POST("api/device/getSettings/")
    fun getSettings(@Body apiDefaultBody: ApiDefaultBody): Single<ApiMainSettingsResponse>

    @Headers(NO_AUTH_HEADER)
    @POST("api/device/getAllChannelGroups/")
    fun getChannelGroups(@Body apiDefaultBody: ApiDefaultBody): Single<ApiChannelGroupsResponse>

    @Headers(NO_AUTH_HEADER)
    @POST("api/device/getSources/")
    fun getChannels(@Body apiDefaultBody: ApiDefaultBody): Single<ApiChannelResponse>

    /**
     * From here on the paths start with a slash, so they resolve against the host root rather than
     * the base URL's path; the pairing and settings paths above are appended to the base URL's
     * path.
     */
    @Headers(NO_AUTH_HEADER)
    @POST("/api/device/getChanges/")
    fun getChanges(@Body apiChanges: ApiChanges): Single<ApiChangesResponse>

    @Headers(NO_AUTH_HEADER)
    @POST("/api/device/addPvr/")
    fun addRecord(@Body apiAddRecord: ApiAddRecord): Single<ApiAddRecordedResponse>

    @Headers(NO_AUTH_HEADER)
    @POST("/api/device/getAllPvrs/")
    fun getRecords(@Body apiDefaultBody: ApiDefaultBody): Single<ApiRecordedResponse>

    @Headers(NO_AUTH_HEADER)
    @POST("/api/device/deletePvr/")
    fun deleteRecord(@Body apiDeleteRecord: ApiDeleteRecord): Single<ApiDefaultResponse>

    @Headers(NO_AUTH_HEADER)
    @POST("/api/device/isPinCorrect/")
    fun isPinCorrect(@Body pinBody: ApiPinBody): Maybe<PinResponse>

    @Headers(NO_AUTH_HEADER)
    @GET
    fun getStreamSession(@Url url: String): Maybe<Stream>

    @Headers(NO_AUTH_HEADER)
    @GET
    fun getAllStreamAdBlocks(
        @Url url: String,
        @Query("device_token") token: String,
        @Query("id_ad_session") adSessionId: String
    ): Maybe<AllStreamAdBlocks>

    /**
     * Returning Response<Any> makes HTTP error statuses arrive as a value whose code can be
     * inspected, instead of as an error; only transport or conversion failures end the Maybe with
     * an error.
     */
    @POST(DEVICE_START_URL)
    @Headers(NO_AUTH_HEADER)
    fun logDeviceStart(@Body infoBody: ApiDeviceInfoBody): Maybe<Response<Any>>

    @GET
    @Headers(NO_AUTH_HEADER)
    fun getPeoplemeterBroadcasts(
        @Url url: String,
        @Query("device_token") token: String,
        @Query("subscriber_id") subscriber: String,
        @Query("count") count: Int,
        @Query("min_duration") minDuration: Int,
        @Query("min_broadcast_length") minLength: Int
    ): Single<ApiGetPeoplemeterBody>

    @GET
    @Headers(NO_AUTH_HEADER)
    fun getPeoplemeterNowWatching(
        @Url url: String,
        @Query("device_token") token: String,
        @Query("subscriber_id") subscriber: String
    ): Single<ApiGetPeoplemeterBody>

    /**
     * Posts the peoplemeter body to a URL given by the caller, with the device token in the query
     * string.
     */
    @POST
    @Headers(NO_AUTH_HEADER)
    fun sendPeoplemeter(
        @Url url: String,
        @Query("device_token") token: String,
        @Body apiSendPeoplemeterBody: ApiSendPeoplemeterBody
    ): Maybe<ApiDefaultResponse>
}
