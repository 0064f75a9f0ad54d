/*
 * Holds one row of grid items, ordered by their horizontal spans. The row's vertical position
 * comes from its index, height and shift, and findItemIndex uses a binary search to find the item
 * that covers a given x position.
 */
package tv.melnolia.common.view.epg

abstract class GridLine internal constructor(val index: Int, val items: List<GridItem>) {
    var height = 0
    var shift = 0
    var firstVisibleItemIndex = -1
    var lastVisibleItemIndex = -1
    /**
     * Every earlier row is counted at this row's height: row 3 with height 100 and shift -40 gets
     * top 260.
     */
    val top get() = index * height + shift
    val bottom get() = top + height
    val width get() = items.lastOrNull()?.right ?: 0
    val size get() = items.size

    operator fun get(index: Int) = items[index]

    // Binary search for the item whose horizontal span contains the given position.
    fun findItemIndex(index: Int): Int {
        if (items.isEmpty())
            return -1

        var left = 0
        var right = items.size - 1

        while (left <= right) {
            val middle: Int = (left + right) / 2
            val item = this[middle]
            when {
                // The search needs items sorted by left with spans that do not overlap; both ends
                // count, so with spans [0,30] and [31,60], position 30 gives 0 and a position in a
                // gap gives -1.
                index > item.right -> left = middle + 1
                index < item.left -> right = middle - 1
                else -> return middle
            }
        }
        return -1
    }
}
