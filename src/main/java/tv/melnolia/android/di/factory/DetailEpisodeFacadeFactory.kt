/*
 * Builds an episode facade bound to one broadcast id per call.
 */
package tv.melnolia.android.di.factory

import tv.melnolia.android.presentation.detail.episodes.DetailEpisodeFacade

interface DetailEpisodeFacadeFactory {
    fun getInstance(broadcastId: Long): DetailEpisodeFacade
}
