/*
 * Builds tablet detail adapters using the same mode rule as the display attributes adapter
 * factory, and additionally passes ChannelDao through to each adapter.
 */
package tv.melnolia.android.di.factory

import android.content.Context

import tv.melnolia.android.presentation.adapter.DetailTabletAdapter
import tv.melnolia.android.presentation.adapter.DetailTabletAdapterImpl
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.model.entity.FullDetailResponseEC2

class DetailTabletAdapterFactoryImpl: DetailTabletAdapterFactory {
    override fun getInstance(
        detailMode: DetailMode,
        detail: FullDetailResponseEC2,
        context: Context,
        channelDao: ChannelDao
    ): DetailTabletAdapter {
        when (detailMode) {
            is DetailMode.General -> {
                // A General request whose detail has related_broadcasts.isOnetime true is narrowed
                // to Specific(detail.broadcast.id). A null related_broadcasts or a false flag
                // keeps General; for example, General with broadcast.id 7 and a null
                // related_broadcasts stays General.
                return if (detail.related_broadcasts?.isOnetime == true) {
                    DetailTabletAdapterImpl(DetailMode.Specific(detail.broadcast.id), context, channelDao)
                } else {
                    DetailTabletAdapterImpl(detailMode, context, channelDao)
                }
            }
            is DetailMode.Specific -> {
                return DetailTabletAdapterImpl(detailMode, context, channelDao)
            }
        }
    }
}
