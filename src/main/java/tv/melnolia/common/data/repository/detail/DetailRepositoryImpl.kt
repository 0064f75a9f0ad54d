/*
 * Builds a detail request from the base EC2 request settings and calls the detail API. It then
 * attaches a channel to the returned broadcast before emitting the response.
 */
package tv.melnolia.common.data.repository.detail

import android.content.Context

import io.reactivex.Single

import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.repository.BaseEC2Repository
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgIdQueryRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.DetailRequestEC2
import tv.melnolia.common.model.entity.FullDetailResponseEC2
import tv.melnolia.common.util.Config

/**
 * Used to perform EC2 detail API request and pair channel details with broadcast
 */
class DetailRepositoryImpl(
    private val apiDetailServices: ApiDetailServices,
    context: Context,
    epgIdQueryRepository: EpgIdQueryRepository,
    private val config: Config,
    private val channelRepository: ChannelRepository,
    private val recordedRepository: RecordedRepository
) :
    BaseEC2Repository(epgIdQueryRepository, context), DetailRepository {

    override fun getDetail(idBroadcast: Long, isUnlocked: Boolean): Single<FullDetailResponseEC2> =
        getBaseSpecialEpgRequest(isUnlocked)
            .map {
                // Hours back, EPG ids and language priority come from the base request for this
                // unlock state, while hours forward comes from config.
                DetailRequestEC2(
                    it.hours_back,
                    config.epgHoursForward,
                    it.ids_epg,
                    idBroadcast,
                    it.lng_priority
                )
            }.map {
                // blockingGet holds the thread running this map until the API answers. A thrown
                // error or a null result fails the returned Single.
                apiDetailServices.getDetail(it).blockingGet()!!
            }.map {
                // The channel is looked up in order: first the channel whose EPG id matches, else
                // a placeholder built from the channel id of the recorded entry for this broadcast
                // id. If neither exists, the broadcast stays unpaired.
                it.broadcast.run {
                    (channelRepository.getFirstChannelWithEpgIdSynchronized(id_epg)
                        ?: recordedRepository.getRecordByBroadcastId(idBroadcast)?.let { recorded ->
                            Channel.getRecordedPlaceholder(recorded.id_channel)
                        })?.let {
                        pairWithChannel(it)
                    }
                }
                // Emits the same response object, with its broadcast changed in place.
                it
            }

    override fun close() {
        // nothing to do
    }
}
