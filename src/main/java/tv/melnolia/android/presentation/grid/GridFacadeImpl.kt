/*
 * Builds each grid category by fetching raw data from one repository and turning it into
 * GridViewModel items through the matching GridChannelAdapter method. The search repository serves
 * the tips, best-rated and genre rows, while recently watched and recorded rows come from their
 * own repositories. Every method only assembles a Single, so callers choose when to subscribe and
 * on which threads.
 */
package tv.melnolia.android.presentation.grid

import io.reactivex.Single
import tv.melnolia.android.presentation.adapter.GridChannelAdapter
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.data.repository.SearchRepository
import tv.melnolia.common.data.repository.TagRepository

class GridFacadeImpl(private val search: SearchRepository,
                     private val tag: TagRepository,
                     private val recent: RecentlyWatchedRepository,
                     private val recorded: RecordedRepository,
                     private val adapter: GridChannelAdapter) : GridFacade {
    override fun loadDataTips(): Single<List<GridViewModel>> = search.getTips()
            .map { adapter.toTipGridItems(it) }

    /**
     * The fixed 200 goes to the repository on every best-rated load; the adapter maps whatever
     * list comes back.
     */
    override fun loadDataBestRated(): Single<List<GridViewModel>> = search.getBestRatedEpgs(200)
            .map { adapter.toBestRatedGridItems(it) }

    /**
     * fromCallable defers the repository call until subscription, so each subscriber
     * gets the current list rather than one captured at call time.
     */
    override fun loadDataRecentlyWatched(): Single<List<GridViewModel>> = Single.fromCallable { recent.getRecentlyWatchedForDashboard() }
            .map { adapter.toRecentGridItems(it) }

    /**
     * The interface takes the genre id as Long but the search repository wants a String, so id 42
     * is sent as "42".
     */
    override fun loadDataGenreById(id: Long): Single<List<GridViewModel>> =
            search.getByTagId(id.toString()).map { adapter.toGenreGridItems(it) }

    /**
     * getAllRecords is converted with toSingle before mapping, so this row returns a Single like
     * the others.
     */
    override fun loadDataRecorded(): Single<List<GridViewModel>> = recorded.getAllRecords().toSingle().map { adapter.toRecordedGridItems(it) }
}
