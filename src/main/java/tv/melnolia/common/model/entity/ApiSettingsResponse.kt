/*
 * Holds a settings reply as one immutable data class, mixing URLs and suffix templates, EPG and
 * PVR limits, a nested feature settings object and subscriber details.
 */
package tv.melnolia.common.model.entity

data class ApiSettingsResponse(
    val language: String,
    val maximum_epg_view_back_in_hours: Int,
    val maximum_epg_view_forward_in_hours: Int,
    val red_cache_url: String,
    val channel_logo_source_url: String,
    val channel_logo_url_suffix_template: String,
    val content_source_supervisor_url: String,
    val content_source_supervisor_generate_url_sufix: String,
    val pvr_enabled: Boolean,
    val pvr_total_minutes: Int,
    val pvr_free_minutes: Int = 0,
    val stream_thumbnailer_url: String,
    val stream_thumbnailer_url_latest_suffix_template: String,
    val stream_thumbnailer_url_nearest_suffix_template: String,
    val peoplemeter_url: String,
    val id_subscriber: Int,
    val feature_settings: ApiFeatureSettings,
    val timezone_offset: Int,
    val advertisement_middleware_component_api_url: String
)
