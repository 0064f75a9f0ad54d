/*
 * Owns a BottomPlayerPanelAdapter, attaches it to rv_bottom_panel at construction and acts as its
 * callback, passing clicks and unlock checks on to the listener. The adapter holds the dataset and
 * the selected index. This helper only sets the list, scrolls to the selection and passes channel
 * changes on.
 */
package tv.melnolia.android.view.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tv.melnolia.android.R
import tv.melnolia.android.ui.player.BottomPlayerPanelAdapter
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

/**
 * Fills the bottom panel list and marks the programme that plays.
 */
class PlayerBottomPanelHelperImpl(private val parent: PlayerBottomPanelListener) :
    PlayerBottomPanelHelperInterface, BottomPlayerPanelAdapter.BottomPlayerAdapterInterface {

    val view: View
        get() = parent.getView()

    /**
     * Created before init runs, so it exists when it is attached.
     */
    private val adapter = BottomPlayerPanelAdapter(this)

    init {
        view.findViewById<RecyclerView>(R.id.rv_bottom_panel).adapter = adapter
    }

    override fun showBottomItems(channels: List<Channel>, scrollToCurrentEpg: Boolean) {
        adapter.channelDataset = channels
        // selectedIndex is read after the new list is set, and -1 means there is nothing to scroll
        // to.
        if (scrollToCurrentEpg && adapter.selectedIndex > -1) {
            view.findViewById<RecyclerView>(R.id.rv_bottom_panel).scrollToPosition(adapter.selectedIndex)
        }
    }

    /**
     * Same list update, without scrolling.
     */
    override fun updateBottomItems(channels: List<Channel>) {
        adapter.channelDataset = channels
    }

    override fun getBottomPanelDataset(): List<Channel>? = adapter.channelDataset

    override fun getSelectedIndex(): Int = adapter.selectedIndex

    override fun onItemClicked(epg: Epg) {
        parent.onBottomItemClicked(epg)
    }

    override fun isUnlocked(): Boolean = parent.isUnlocked()

    override fun tick() {}

    override fun onChannelChanged(channel: Channel?) {
        adapter.onChannelChanged(channel)
    }

    override fun onSizeChanged(xNew: Int, yNew: Int) {}

    override fun dispose() {}
}
