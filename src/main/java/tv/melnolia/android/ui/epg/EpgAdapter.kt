/*
 * Supplies the EPG grid widget with views for channel rows, program cells, time cells and the
 * now-line head. Each view method tries the data binding already attached to convertView and
 * otherwise inflates the matching layout, then sets the item and the shared presenter on it.
 * Assigning data hands the base adapter a LinkedHashMap copy, which keeps the given map's channel
 * order. Program bounds come from the base class's getProgramAt, and the visible window is
 * computed from the current clock.
 */
package tv.melnolia.android.ui.epg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sgerges.epgview.core.EPGAdapter

import tv.melnolia.android.R
import tv.melnolia.android.databinding.ItemEpgChannelBinding
import tv.melnolia.android.databinding.ItemEpgEpgBinding
import tv.melnolia.android.databinding.ItemEpgHeadBinding
import tv.melnolia.android.databinding.ItemEpgTimeBinding
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.DateEPG
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.dayEnd
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.or

class EpgAdapter(
    val presenter: EpgPresenter
): EPGAdapter<Channel, Epg>() {

    /**
     * Only this setter calls updateDataWith, so assigning data is what refreshes the grid; because
     * the base adapter gets a copy, later changes to the caller's map do not reach it.
     */
    public var data: Map<Channel, List<Epg>> = emptyMap()
        set(value) {
            field = value

            updateDataWith(LinkedHashMap(value))
        }

    /**
     * Constants for the adapter class
     */
    object Static {

        // Layouts

        const val channelView = R.layout.item_epg_channel

        const val headView = R.layout.item_epg_head

        const val epgView = R.layout.item_epg_epg

        const val timeView = R.layout.item_epg_time
    }

    protected override fun getViewForChannel(channel: Channel, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)

        // DataBindingUtil.getBinding gives null for a view that is not a binding root. The block
        // passed to or inflates a new binding with attachToParent false, which leaves adding the
        // view to parent to the caller.
        val binding = or(convertView?.let { DataBindingUtil.getBinding<ItemEpgChannelBinding>(it) }) {

            DataBindingUtil.inflate<ItemEpgChannelBinding>(inflater, Static.channelView, parent, false)
        }

        binding.item = channel

        binding.presenter = this.presenter

        return binding.root
    }

    protected override fun getViewForProgram(program: Epg, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)

        val binding = or(convertView?.let { DataBindingUtil.getBinding<ItemEpgEpgBinding>(it) }) {

            DataBindingUtil.inflate<ItemEpgEpgBinding>(inflater, Static.epgView, parent, false)
        }

        binding.item = program

        binding.presenter = this.presenter

        return binding.root
    }

    override fun getViewForTimeCell(time: Long, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)

        val binding = or(convertView?.let { DataBindingUtil.getBinding<ItemEpgTimeBinding>(it) }) {

            DataBindingUtil.inflate<ItemEpgTimeBinding>(inflater, Static.timeView, parent, false)
        }

        // The raw time value from the grid is wrapped in DateEPG, which the time layout binds to.
        binding.item = DateEPG(time)

        binding.presenter = this.presenter

        return binding.root
    }

    protected override fun getViewForNowLineHead(convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)

        val binding = or(convertView?.let { DataBindingUtil.getBinding<ItemEpgHeadBinding>(it) }) {

            DataBindingUtil.inflate<ItemEpgHeadBinding>(inflater, Static.headView, parent, false)
        }

        // The head reads the clock only when it is bound, so its time changes only when the grid
        // binds it again.
        binding.item = DateEPG(System.currentTimeMillis())

        binding.presenter = this.presenter

        return binding.root
    }

    override fun getStartTimeForProgramAt(section: Int, position: Int): Long {
        // Start and end use the same program lookup, reading startMillis and endMillis from the
        // program at that section and position.
        return getProgramAt(section, position).startMillis
    }

    override fun getEndTimeForProgramAt(section: Int, position: Int): Long {
        return getProgramAt(section, position).endMillis
    }

    override fun getViewStartTime(): Long {
        // The window is computed from the clock on each call, so it follows the current day as
        // dayStart and dayEnd define it.
        return System.currentTimeMillis().dayStart()
    }

    override fun getViewEndTime(): Long {
       return System.currentTimeMillis().dayEnd()
    }
}
