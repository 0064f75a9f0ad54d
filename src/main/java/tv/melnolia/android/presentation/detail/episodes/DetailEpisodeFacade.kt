/*
 * Declares what an episode screen reads: episode items as a stream that may emit more than once,
 * and series items and display attributes as one-shot loads.
 */
package tv.melnolia.android.presentation.detail.episodes

import io.reactivex.Observable
import io.reactivex.Single
import tv.melnolia.android.presentation.model.EpisodeDisplayAttributes
import tv.melnolia.android.presentation.model.EpisodeItemViewModel
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel

interface DetailEpisodeFacade {

    fun observeEpisodeItems(): Observable<List<EpisodeItemViewModel>>

    fun loadSeriesItems(): Single<List<EpisodeSeriesItemViewModel>>

    fun loadAttributes(): Single<EpisodeDisplayAttributes>
}
