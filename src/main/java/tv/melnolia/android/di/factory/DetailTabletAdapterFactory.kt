/*
 * Abstraction passed to PresentationModule.provideDetailTablet and, through
 * DetailTabletFacadeFactoryImpl, on to each tablet facade.
 */
package tv.melnolia.android.di.factory

import android.content.Context
import tv.melnolia.android.presentation.adapter.DetailTabletAdapter
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.model.entity.FullDetailResponseEC2

/**
 * Creates the tablet detail adapter for a requested mode and the detail loaded for it.
 */
interface DetailTabletAdapterFactory {
    /**
     * The ChannelDao comes in per call rather than at construction, so implementations need no DAO
     * of their own.
     */
    fun getInstance(
        detailMode: DetailMode,
        detail: FullDetailResponseEC2,
        context: Context,
        channelDao: ChannelDao
    ): DetailTabletAdapter
}
