/*
 * Declares the dashboard's five data loads. Each is an Rx Single that emits one list of view
 * models for its section.
 */
package tv.melnolia.android.presentation.dashboard

import io.reactivex.Single

import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.presentation.model.TagViewModel
import tv.melnolia.android.presentation.model.TipViewModel

interface DashboardFacade {
    fun loadDataTips(): Single<List<TipViewModel>>
    fun loadDataBestRated(): Single<List<GridViewModel>>
    fun loadDataTags(): Single<List<TagViewModel>>
    fun loadDataRecentlyWatched(): Single<List<GridViewModel>>
    fun loadDataRecorded(): Single<List<GridViewModel>>
}
