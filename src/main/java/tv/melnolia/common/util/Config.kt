/*
 * Keeps the app's persisted settings as properties of one Kotpref model stored in the
 * shared-preferences file named "config", so each read or write of a delegated property goes
 * through that file. Login state comes from the stored token, and logout writes a fixed set of
 * values back. The same object also reads the brand, API URL, orientation and tablet flags from
 * Android resources through the model's context.
 */
package tv.melnolia.common.util

import android.content.res.Configuration
import com.chibatching.kotpref.KotprefModel
import java.util.Locale
import javax.inject.Singleton
import tv.melnolia.android.R

@Singleton
object Config : KotprefModel() {
    override val kotprefName = "config"

    var token by stringPref(key = "token")
    /**
     * Any non-empty stored token counts as logged in, and logout clears it.
     */
    fun isUserLoggedIn(): Boolean {
        return token.isNotEmpty()
    }

    /**
     * Resets only the preferences listed here. Others, such as subscriberId, nextTagSyncTimestamp,
     * the query history and the feature flags, keep their values. Locale is written as an empty
     * string here, not its declared default of "en".
     */
    fun logout() {
        token = ""
        epgHoursBack = 168
        epgHoursForward = 168
        pvrEnabled = true
        pvrTotalMinutes = 0
        redCacheUrl = ""
        lastBaseApiSyncTimestamp = -1L

        prescroll = true

        supervisorUrl = ""
        supervisorUrlSuffix = ""
        imageServer = ""
        streamThumbnailerUrl = ""
        streamThumbnailerUrlLatestSuffix = ""
        streamThumbnailerUrlNearestSuffix = ""
        lastChannelId = 0
        nextEpgChangesSyncTimestamp = 0
        lastEpgSyncTimestamp = 0
        locale = ""
        devicePairingCompleted = false

        channelsOrderList = ""
        peoplemeterUrl = ""
        updateChannelsPosition = false
        catchupLength = -1
    }

    var epgHoursBack by intPref(168)
    // Stored under an empty preference key
    var epgHoursForward by intPref(168, "")
    var pvrEnabled by booleanPref(true)
    var pvrTotalMinutes by intPref(0)
    var redCacheUrl by stringPref("", "red_cache_url")

    // timestamps
    var lastBaseApiSyncTimestamp by longPref(-1)

    var prescroll by booleanPref(true, "prescrollEnabled")

    var supervisorUrl by stringPref()
    var supervisorUrlSuffix by stringPref()
    var imageServer by stringPref()
    var streamThumbnailerUrl by stringPref()
    var streamThumbnailerUrlLatestSuffix by stringPref()
    var streamThumbnailerUrlNearestSuffix by stringPref()
    var lastChannelId by longPref()
    var nextEpgChangesSyncTimestamp by longPref()
    var lastEpgSyncTimestamp by longPref()
    var nextTagSyncTimestamp by longPref()
    var nextCountrySyncTimestamp by longPref()
    var locale by stringPref("en")
    var syncComplete by booleanPref(false)
    var devicePairingCompleted by booleanPref(false)

    var todaySynced by booleanPref(false)
    var channelLogoUrl by stringPref()
    var channelLogoUrlSuffix by stringPref()


    var lastQuery by stringPref()
    var lastChannelQuery by stringPref()

    /**
     * Evaluated once, when the object is first initialized, from the locale stored at that moment.
     * Later writes to locale don't change it.
     */
    val selectedLocale: Locale? = LocaleHelper.parse(locale)

    var lastRecordingVisiblePosition by intPref()

    var peoplemeterUrl by stringPref()

    var advertdUrl by stringPref()

    var channelsOrderList by stringPref()

    var updateChannelsPosition by booleanPref()

    var catchupLength by intPref(-1)

    var subscriberId by intPref(-1)

    var timezoneOffset by intPref(2)

    var wasTimezoneOffsetSynced by booleanPref()

    fun getBrandId(): String = context.getString(R.string.brand_id)

    fun getMainApiUrl(): String = context.getString(R.string.main_api_url)

    /**
     * Reads the current configuration on each call, so the result follows rotation.
     */
    fun isLandscape(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.isTablet)
    }

    /**
     * The suffix is appended directly, so peoplemeterUrl must end with its own separator: a stored
     * "pm/" gives "pm/broadcasts". A blank URL gives null rather than the bare suffix.
     */
    fun getPeoplemeterBroadcastsUrl(): String? =
        if (!peoplemeterUrl.isBlank()) peoplemeterUrl + "broadcasts" else null

    fun getPeoplemeterNowWatchingUrl(): String? =
        if (!peoplemeterUrl.isBlank()) peoplemeterUrl + "nowWatching" else null

    var isFeatureChannelGroupsEnabled by booleanPref(true)
    var isFeatureDashboardEnabled by booleanPref(true)
    var isFeatureEpgEnabled by booleanPref(true)
    var isFeaturePvrsEnabled by booleanPref(true)
    var isFeatureSearchEnabled by booleanPref(true)
}
