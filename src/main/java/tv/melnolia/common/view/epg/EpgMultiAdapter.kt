package tv.melnolia.common.view.epg

import java.util.Calendar
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.dayStart

abstract class EpgMultiAdapter : GridAdapter() {

    private var changeListener: ChangeListener? = null

    fun setListener(listener: ChangeListener) {
        changeListener = listener
    }

    /**
     * Always held at the start of a day; a new value is truncated before it is stored.
     */
    var date = Calendar.getInstance().dayStart()
        set(value) {
            field = value.dayStart()
            // Passes the truncated field, so the listener sees the start of the day.
            changeListener?.onChanged(data, field)
        }

    var data : Map<Channel, List<Epg>> = emptyMap()
        set(value) {
            field = value
            // Each change to data or date notifies the listener with the pair.
            changeListener?.onChanged(value, date)
        }

    /**
     * Tells the listener the same data and date again, so the grid is filled anew.
     */
    fun notifyDataSetChanged() {
        changeListener?.onChanged(data, date)
    }

    interface ChangeListener {
        fun onChanged(data: Map<Channel, List<Epg>>, date: Calendar)
    }

}
