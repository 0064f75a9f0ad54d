/*
 * Decorates another detail repository by changing each response in place. The main broadcast, each
 * episode broadcast under related_broadcasts and the similar broadcasts have their state adjusted
 * using country, tag, recently watched and recorded data. Episode broadcasts also take their names
 * from their episode and are paired with channels. The same response object is then emitted, and
 * close passes through to the source.
 */
package tv.melnolia.common.data.repository.detail

import android.content.Context

import io.reactivex.Single

import tv.melnolia.android.util.adjustState
import tv.melnolia.android.util.adjustStates
import tv.melnolia.android.util.pairWithChannel
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.CountryRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.model.entity.FullDetailResponseEC2

class DetailRepositoryStateAdjusting(
    private val source: DetailRepository,
    private val context: Context,
    private val channelRepository: ChannelRepository,
    private val recordedDao: RecordedDao,
    private val recentlyWatchedRepository: RecentlyWatchedRepository,
    private val tagRepository: TagRepository,
    private val countryRepository: CountryRepository
) : DetailRepository {

    override fun getDetail(idBroadcast: Long, isUnlocked: Boolean): Single<FullDetailResponseEC2> =
        source.getDetail(idBroadcast, isUnlocked)
            .map {
                it.broadcast.adjustState(
                    countryRepository,
                    tagRepository,
                    recentlyWatchedRepository,
                    recordedDao,
                    context.resources,
                    false
                )

                // If related_broadcasts or its instances is null, episode processing is skipped
                // entirely.
                it.related_broadcasts?.instances?.forEach { episode ->
                    episode.broadcasts.adjustStates(
                        countryRepository,
                        tagRepository,
                        recentlyWatchedRepository,
                        recordedDao,
                        context.resources,
                        false
                    )
                    // Copies the episode's name and name_episode onto every broadcast inside it,
                    // overwriting what they held, before channel pairing.
                    episode.broadcasts.forEach { epg ->
                        epg.name = episode.name
                        epg.name_episode = episode.name_episode
                    }
                    episode.broadcasts.pairWithChannel(channelRepository)
                }

                // Similar broadcasts get their state adjusted but, unlike episode broadcasts, are
                // not paired with channels here.
                it.similar_broadcasts.adjustStates(
                    countryRepository,
                    tagRepository,
                    recentlyWatchedRepository,
                    recordedDao,
                    context.resources,
                    false
                )

                it
            }

    override fun close() {
        source.close()
    }
}
