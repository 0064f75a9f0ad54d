/*
 * Builds and fills the cells of a multi-type EPG grid. createView inflates one layout for each
 * GridItem kind, and fillView later finds that binding on the view and fills it from the inherited
 * data map, using lineIndex for the channel and itemIndex for the program. Detail cells get no
 * content.
 */
package tv.melnolia.android.ui.epg.adapters

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import java.util.Date
import java.util.concurrent.TimeUnit

import timber.log.Timber

import tv.melnolia.android.R
import tv.melnolia.android.databinding.ItemObsoleteEpgBinding
import tv.melnolia.android.databinding.ItemObsoleteEpgChannelBinding
import tv.melnolia.android.databinding.ItemObsoleteEpgTimelineBinding
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.bind
import tv.melnolia.common.view.epg.EpgMultiAdapter
import tv.melnolia.common.view.epg.GridItem

class EpgAdapter(

    private val presenter: ObsoleteEpgPresenter

) : EpgMultiAdapter() {

    /**
     * Android's getTimeFormat follows the device's 12- or 24-hour setting for the presenter's
     * context.
     */
    private var timeFormat = android.text.format.DateFormat.getTimeFormat(presenter.config.context)

    override fun createView(viewType: GridItem, parent: ViewGroup): View {
        val binding = when (viewType) {
            is GridItem.Timeline -> parent.context.bind(R.layout.item_obsolete_epg_timeline, parent)
            is GridItem.Epg -> parent.context.bind(R.layout.item_obsolete_epg, parent)
            is GridItem.Channel -> parent.context.bind(R.layout.item_obsolete_epg_channel, parent)
            is GridItem.Detail -> throw NotImplementedError()
        }
        return binding.root
    }

    override fun fillView(lineIndex: Int, itemIndex: Int, viewType: GridItem, view: View) {
        when (viewType) {
            is GridItem.Timeline -> DataBindingUtil.findBinding<ItemObsoleteEpgTimelineBinding>(view)?.also {
                // time is multiplied by 1000 before it goes to Date, so the grid supplies seconds;
                // 1800 becomes 1,800,000 ms.
                it.item = timeFormat.format(Date(viewType.time * 1000))
                // True only at half past an hour in epoch time. For 5400 s, 5,400,000 % 3,600,000
                // = 1,800,000 gives true, while 3600 s gives 0, so it is false.
                it.isHalfHour = viewType.time * 1000 % TimeUnit.HOURS.toMillis(1) == TimeUnit.MINUTES.toMillis(30)
                // The grid measures the cell right after this, so the texts must be in it already.
                it.executePendingBindings()
            }
            is GridItem.Epg -> DataBindingUtil.findBinding<ItemObsoleteEpgBinding>(view)?.also {
                // Values are listed in map order. If either index is out of range, the error is
                // logged and Epg.empty() is bound instead.
                it.item = data.values.toList().getOrNull(lineIndex)?.getOrNull(itemIndex)
                    ?: run {
                        Timber.e("Channels are corrupted or non-existent\n${data}")
                        Epg.empty()
                    }
                // Besides the Epg, the binding gets the grid item and both indices, so the layout
                // can tell the presenter which cell it is.
                it.iitem = viewType
                it.line = lineIndex
                it.index = itemIndex
                it.presenter = presenter
                it.executePendingBindings()
            }
            is GridItem.Channel -> DataBindingUtil.findBinding<ItemObsoleteEpgChannelBinding>(view)?.also {
                // Keys and values of one map iterate in the same order, so line N's channel
                // matches line N's programs.
                it.item = data.keys.toList()[lineIndex]
                it.executePendingBindings()
            }
            is GridItem.Detail -> {
                // do nothing
            }
        }
    }

    override fun updateScroll(left: Int) {

    }
}
