/*
 * Declares the navigation calls a home screen host must provide on top of PlayerCoordinator:
 * opening details by broadcast id, Epg or Recorded, and moving to the episode, similar, tag and
 * list screens.
 */
package tv.melnolia.android.ui.home

import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded

interface Coordinator : PlayerCoordinator {
    var detailBroadcastId: Long

    fun navigateToEpisodes(broadcastId: Long)
    fun navigateToDetailByBroadcastId(broadcastId: Long, isGeneral: Boolean = false)
    fun navigateToDetail(epg: Epg, isGeneral: Boolean = false)
    fun navigateToDetail(recorded: Recorded)
    fun navigateToSimilar(broadcastId: Long)

    fun navigateToTag(genreId: Long)
    fun navigateToRecordedGrid()
    fun navigateToRecentlyWatched()
    fun navigateToTips()
    fun navigateToBestRated()
    fun onBackClicked()
}
