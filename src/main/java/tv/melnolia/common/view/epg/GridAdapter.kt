/*
 * Abstract contract through which a GridView builds its item views, fills them for a line and item
 * position, and reports its horizontal scroll.
 */
package tv.melnolia.common.view.epg

import android.view.View
import android.view.ViewGroup

/**
 * Makes and fills the views of a GridView; the view type is the item it shows.
 */
abstract class GridAdapter {

    abstract fun createView(viewType: GridItem, parent: ViewGroup): View

    abstract fun fillView(lineIndex: Int, itemIndex: Int, viewType: GridItem, view: View)

    /**
     * Told the grid's horizontal scroll position after every scroll.
     */
    abstract fun updateScroll(left: Int)
}
