/*
 * Fills brace placeholders in Config URL templates, then asks ApiServices for stream sessions or
 * ad blocks, or returns a thumbnail URL as a string.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Stream
import tv.melnolia.common.util.Config

@Singleton
class PlaybackRepository @Inject constructor(
        private val config: Config,
        private val apiServices: ApiServices
) {

    fun getStreamUrl(channelId: Long, start: Long, end: Long): Maybe<Stream> {
        // The replace calls apply to the suffix only, and supervisorUrl is prepended unchanged;
        // for example, channelId 7 turns {channel_id} into 7.
        val url = config.supervisorUrl + config.supervisorUrlSuffix.replace("{device_token}", config.token)
                .replace("{channel_id}", channelId.toString())
                .replace("{start}", start.toString())
                .replace("{end}", end.toString())
        return apiServices.getStreamSession(url)
    }

    fun getAllStreamAdBlocks(adSessionId: String): Maybe<AllStreamAdBlocks> {
        val url = config.advertdUrl + "allStreamAdBlocks/"
        // Each emitted response gets its adId set to the requested session id.
        return apiServices.getAllStreamAdBlocks(url, config.token, adSessionId).map {
            it.apply { this.adId = adSessionId }
        }
    }


    fun getThumbnail(channel: Channel, position: Long, overlapPre: Long, overlapPost: Long): String {
        var url = Config.streamThumbnailerUrl + Config.streamThumbnailerUrlNearestSuffix
        // A channel with no current EPG entry yields an empty string instead of a URL.
        val currentAccessor = channel.currentEpg ?: return ""
        // Both bounds move earlier: start 1000 with overlapPre 60 becomes 940, and end 2000 with
        // overlapPost 30 becomes 1970.
        val startTime = currentAccessor.timestamp_start - overlapPre
        val endTime = currentAccessor.timestamp_end - overlapPost
        url = url.replace("{channel_id}", channel.id.toString())
                .replace("{broadcast_start}", startTime.toString())
                .replace("{broadcast_end}", endTime.toString())
                .replace("{offset}", position.toString())
                .replace("{live_playback}", "false")
                .replace("{reply}", "false")
        return url
    }
}
