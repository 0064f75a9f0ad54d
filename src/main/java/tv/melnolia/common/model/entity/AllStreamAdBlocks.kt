/*
 * Holds ad-block timing, on-screen display settings and a list of StreamAdBlock entries.
 */
package tv.melnolia.common.model.entity

import com.squareup.moshi.Json

data class AllStreamAdBlocks(
    @Json(name = "success") val success: Boolean,
    @Json(name = "should_reload") val shouldReload: Boolean,
    @Json(name = "next_query_after_seconds") val nextQueryAfterSeconds: Int,
    @Json(name = "free_seek_seconds") val freeSeekSeconds: Int,
    @Json(name = "osd_show_automaticaly") val osdShowAutomatically: Boolean,
    @Json(name = "osd_hide_after_seconds") val osdHideAfterSeconds: Int,
    @Json(name = "allow_skip_multiple_advertisement_blocks") val allowSkipMultipleAdvertisementBlocks: Boolean,
    @Json(name = "ad_blocks") val adBlocks: List<StreamAdBlock>,
    var adId: String? = null
)
