/*
 * Holds app-wide build flags, timing intervals, layout counts, HTTP status codes and default group
 * ids as constants, plus a helper that reads the app's display label.
 */
package tv.melnolia.common.util

import android.content.Context
import java.util.concurrent.TimeUnit

object Constants {
    const val RELEASE = true
    const val BETA = false
    const val ALPHA = false
    const val DEBUG = false
    const val POSTER_SIZE = 300

    /**
     * TimeUnit converts one minute to 60 seconds. The value is a runtime Long, not a compile-time
     * constant.
     */
    val EPG_REFRESH_INTERVAL = TimeUnit.MINUTES.toSeconds(1)

    // if channel epg is older than this, it will be fetched again
    val EPG_CACHE_TTL = TimeUnit.MINUTES.toSeconds(30)
    const val SECONDS_TO_REFRESH_PROGRESS = 60L

    const val RECENTLY_WATCHED_SEND_TO_SERVER_INTERVAL_SECONDS = 20L
    const val EPG_BY_TAG_LIMIT = 102

    const val SEARCH_MIN_SCORE = 100
    const val GRID_ITEMS_PORTRAIT = 3
    const val GRID_ITEMS_LANDSCAPE = 5
    const val SYNC_SPLASH_DELAY = 60

    const val HTTP_CODE_INVALID_CRED = 403
    const val HTTP_CODE_ERROR = 403
    const val HTTP_CODE_LOGOUT = 404

    const val DEVICE_TYPE = "ANDROID_4_4PLUS"

    const val DEFAULT_GROUP_RADIO = 2L
    const val DEFAULT_GROUP_TV = 1L

    /**
     * A labelRes of 0 means the manifest label is a literal string rather than a resource, so
     * nonLocalizedLabel is used instead of getString.
     */
    fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }
}
