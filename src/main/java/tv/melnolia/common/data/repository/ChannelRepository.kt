/*
 * Reads channels through ChannelDao and fills each channel's logoUrl from a URL template in
 * Config. getAllChannels, getAllChannelsByGroupId, getChannelsByEpgId and getChannelById set
 * logoUrl on the entity objects in place. The Maybe readers and the first-channel readers return
 * DAO results without setting it.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Maybe
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.util.Config
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelRepository  @Inject constructor(
    private val dao: ChannelDao,
    private val groupChannelDao: GroupChannelDao,
    private val config: Config
) {
    /**
     * On success the returned Maybe always emits a list, an empty one when the DAO yields nothing,
     * and never completes without a value.
     */
    fun getAllChannels(): Maybe<List<Channel>> {
        return dao.getAllChannels()
            .flattenAsFlowable { list -> list }
            .map { channel ->
                channel.logoUrl = getLogo(channel.id)
                channel
            }
            .toList()
            .toMaybe()
    }

    fun getAllChannelsByGroupId(idGroup: Long): Maybe<List<Channel>> =
        dao.getAllChannelsByGroupId(idGroup)
            .flattenAsFlowable { list -> list }
            .map { groupChannel ->
                val channel = groupChannel.channel
                // Each channel gets a back-link to its group row; a row without a channel throws
                // at the !!, which ends the stream with an error.
                channel?.groupChannel = groupChannel
                channel!!
            }.map { channel ->
                channel.logoUrl = getLogo(channel.id)
                channel
            }.toList().toMaybe()


    fun getChannelsByEpgId(epg_id: Long): List<Channel>? {
        return dao.getChannelsWithEpgId(epg_id)
            .map { channel ->
                channel.logoUrl = getLogo(channel.id)
                channel
            }

    }

    fun getMaybeChannelsByEpgId(epg_id: Long): Maybe<List<Channel>> {
        return dao.getMaybeChannelsWithEpgId(epg_id);
    }

    fun getFirstChannelByEpgId(epg_id: Long): Maybe<Channel> {
        return dao.getFirstChannelWithEpgId(epg_id)
    }

    fun getFirstChannelWithEpgIdSynchronized(epg_id: Long): Channel? {
        return dao.getFirstChannelWithEpgIdSynchronized(epg_id)
    }

    fun getChannelById(channelId: Long): Channel? {
        return dao.getChannelById(channelId)?.apply { logoUrl = getLogo(id) }
    }

    fun getMaybeChannelById(channelId: Long): Maybe<Channel> {
        return dao.getMaybeChannelById(channelId)
    }

    /**
     * Joins the base and suffix templates, then fills in the placeholders. For example,
     * ".../{channel_id}_{size_code}.png" with id 42 gives ".../42_256.png"; the size code is
     * always 256.
     */
    fun getLogo(channelId: Long): String {
        return (config.channelLogoUrl + config.channelLogoUrlSuffix)
            .replace("{channel_id}", channelId.toString())
            .replace("{size_code}", "256")
    }
}
