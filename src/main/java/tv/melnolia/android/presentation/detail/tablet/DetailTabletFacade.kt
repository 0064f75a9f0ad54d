/*
 * The header and the series and similar lists come as Singles, while the states and the episode
 * rows come as Observables that may emit more than once. Each method stands alone, so the screen
 * may subscribe to them in any order.
 */
package tv.melnolia.android.presentation.detail.tablet

import io.reactivex.Observable
import io.reactivex.Single
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel
import tv.melnolia.android.presentation.model.GridViewModel

/**
 * The tablet detail shows detail, episodes and similar programmes on one screen, so its facade
 * serves all three.
 */
interface DetailTabletFacade {

    fun loadAttributes(): Single<DetailDisplayAttributes>

    fun observeStates(): Observable<DetailState>

    fun loadSeriesItems(): Single<List<EpisodeSeriesItemViewModel>>

    fun observeEpisodeItems(): Observable<List<EpisodeTabletItemViewModel>>

    fun loadSimilarItems(): Single<List<GridViewModel>>
}
