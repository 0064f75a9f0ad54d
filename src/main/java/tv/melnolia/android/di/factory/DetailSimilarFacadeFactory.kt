/*
 * Builds a DetailSimilarFacade bound to one broadcast id per call.
 */
package tv.melnolia.android.di.factory

import tv.melnolia.android.presentation.detail.similar.DetailSimilarFacade

interface DetailSimilarFacadeFactory {
    fun getInstance(broadcastId: Long): DetailSimilarFacade
}
