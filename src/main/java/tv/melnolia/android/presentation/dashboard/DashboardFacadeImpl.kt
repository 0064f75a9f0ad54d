/*
 * Fills each dashboard section by fetching from a repository and mapping the result through the
 * channel adapter. Each call returns a Single. Tips, best rated, tags and recorded use the
 * repositories' reactive results directly, while recently watched wraps a plain call.
 */
package tv.melnolia.android.presentation.dashboard

import io.reactivex.Single

import tv.melnolia.android.presentation.adapter.DashboardChannelAdapter
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.presentation.model.TagViewModel
import tv.melnolia.android.presentation.model.TipViewModel
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.data.repository.SearchRepository
import tv.melnolia.common.data.repository.TagRepository

internal class DashboardFacadeImpl(
    private val search: SearchRepository,
    private val tag: TagRepository,
    private val recent: RecentlyWatchedRepository,
    private val recorded: RecordedRepository,
    private val adapter: DashboardChannelAdapter
) : DashboardFacade {
    override fun loadDataTips(): Single<List<TipViewModel>> = search.getTips().map(adapter::toTipItems)

    /**
     * The value 200 is passed unchanged as the argument to getBestRatedEpgs.
     */
    override fun loadDataBestRated(): Single<List<GridViewModel>> =
        search.getBestRatedEpgs(200).map(adapter::toGridItems)

    override fun loadDataTags(): Single<List<TagViewModel>> =
        tag.getTagsForDashboard().map(adapter::toTagItems)

    /**
     * fromCallable delays the synchronous repository read until someone subscribes, so it runs on
     * the subscriber's scheduler. If the call throws, the Single fails with that error.
     */
    override fun loadDataRecentlyWatched(): Single<List<GridViewModel>> =
        Single.fromCallable(recent::getRecentlyWatchedForDashboard).
            map(adapter::toRecentGridItems)

    /**
     * The repository result is turned into a Single before the whole record list is mapped in one
     * step.
     */
    override fun loadDataRecorded(): Single<List<GridViewModel>> =
        recorded.getAllRecords().toSingle().map(adapter::toRecordedItems)
}
