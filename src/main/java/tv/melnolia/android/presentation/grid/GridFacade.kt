/*
 * Declares the grid data sources: each method returns an RxJava Single with the GridViewModel list
 * for one category, genre chosen by id.
 */
package tv.melnolia.android.presentation.grid

import io.reactivex.Single
import tv.melnolia.android.presentation.model.GridViewModel

interface GridFacade {
    fun loadDataTips(): Single<List<GridViewModel>>

    fun loadDataBestRated(): Single<List<GridViewModel>>

    fun loadDataRecentlyWatched(): Single<List<GridViewModel>>

    fun loadDataGenreById(id: Long): Single<List<GridViewModel>>

    fun loadDataRecorded(): Single<List<GridViewModel>>
}
