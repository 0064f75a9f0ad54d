/*
 * Lists stored recordings, filling in watch progress from the cache and their channel, and sends
 * add and delete requests with the config token. Reads come from the DAO. Add and delete go only
 * to the API and do not touch the DAO here.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.live.RecentlyWatchedCache
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.model.entity.ApiAddRecord
import tv.melnolia.common.model.entity.ApiAddRecordedResponse
import tv.melnolia.common.model.entity.ApiDefaultResponse
import tv.melnolia.common.model.entity.ApiDeleteRecord
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.util.Config

@Singleton
class RecordedRepository @Inject constructor(
    private val recordedDao: RecordedDao,
    private val apiServices: ApiServices,
    private val channelRepository: ChannelRepository,
    private val config: Config,
    private val recentlyWatchedCache: RecentlyWatchedCache
) {

    fun getAllRecords(): Maybe<List<Recorded>> {
        return recordedDao.getAllRecords()
                .flattenAsFlowable { it }
                .map {
                    // Each entity is changed in place before collecting, and this value may be
                    // null.
                    it.recentlyWatched = recentlyWatchedCache.getRecentlyWatchedByBroadcastId(it.id_broadcast)
                    val channel = channelRepository.getChannelById(it.id_channel)
                    // A channel the repository does not return is replaced by a placeholder built
                    // from the record's channel id, so channel is always set.
                    it.channel = channel ?: Channel.getRecordedPlaceholder(it.id_channel)
                    return@map it
                }.toList().toMaybe()
    }

    /**
     * The record is converted to its API form and sent together with the token.
     */
    fun addRecord(recorded: Recorded): Single<ApiAddRecordedResponse> = apiServices.addRecord(ApiAddRecord(config.token, recorded.asApiRecordedEntity()))

    fun deleteRecord(id: Long): Single<ApiDefaultResponse> = apiServices.deleteRecord(ApiDeleteRecord(config.token, id))

    fun getMaybeRecordByBroadcastId(idBroadcast: Long): Maybe<Recorded> = recordedDao.getMaybeRecordedByBroadcastId(idBroadcast)

    /**
     * Unlike the Maybe variant above, this returns the DAO result directly.
     */
    fun getRecordByBroadcastId(idBroadcast: Long) = recordedDao.getRecordedByBroadcastId(idBroadcast)
}
