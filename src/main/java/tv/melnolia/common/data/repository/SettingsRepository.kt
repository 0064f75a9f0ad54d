/*
 * Wraps the account API: the PIN check, the device start log and two login paths. Both logins
 * write the returned token into config on success. The PIN check and the start log send whatever
 * config.token holds when they are called.
 */
package tv.melnolia.common.data.repository

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.model.entity.ApiDeviceInfoBody
import tv.melnolia.common.model.entity.ApiPairing
import tv.melnolia.common.model.entity.ApiPairingLogin
import tv.melnolia.common.model.entity.ApiPairingResponse
import tv.melnolia.common.model.entity.ApiPinBody
import tv.melnolia.common.model.entity.PinResponse
import tv.melnolia.common.util.Config

@Singleton
class SettingsRepository @Inject constructor(
    private val config: Config,
    private val apiServices: ApiServices,
    private val manager: WifiManager,
    private val context: Context
) {

    fun isPinCorrect(pin: String) = apiServices.isPinCorrect(ApiPinBody(config.token, pin))
        .map {
            // The PIN passes only when both flags are true, and null counts as false. Otherwise
            // the thrown exception becomes the stream's error.
            if (it.correct == true && it.success == true) return@map it
            else throw IllegalStateException("Pin is not correct")

        }

    fun logStart(): Maybe<Response<Any>> {
        // The version falls back to empty when the lookup throws or versionName is null.
        val version: String = try{
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }catch (e: Exception){""}
         // The SDK level is sent as a decimal string next to a fixed platform label.
         return apiServices.logDeviceStart(ApiDeviceInfoBody(config.token, "ANDROID_4_4PLUS", Build.VERSION.SDK_INT.toString(), version))
    }

    fun login(pairingCode: String) = apiServices.loginWithPairingCode(ApiPairing(pairingCode))
        .doOnSuccess { config.token = it.token  }

    fun login(username: String, password: String, brand: Int) = apiServices.loginWithUserDetails(ApiPairingLogin(brand, username, password))
        .doOnSuccess { config.token = it.token  }
}
