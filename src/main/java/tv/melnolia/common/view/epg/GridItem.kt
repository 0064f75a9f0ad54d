/*
 * Sealed kinds of cell in a program-guide grid, each covering a horizontal span from left to
 * right; itemType gives each kind a fixed code from 0 to 3, and only Timeline sets a time (the
 * others keep 0).
 */
package tv.melnolia.common.view.epg

sealed class GridItem(
    val left: Int,
    val right: Int,
    val time: Long = 0L
) {
    val itemType: Int
        get() = when (this) {
            is Epg -> 0
            is Detail -> 1
            is Channel -> 2
            is Timeline -> 3
        }

    class Epg(left: Int, right: Int) : GridItem(left, right)
    class Detail(left: Int, right: Int) : GridItem(left, right)
    class Channel(left: Int, right: Int) : GridItem(left, right)
    class Timeline(
        left: Int, right: Int, time: Long
    ) : GridItem(left, right, time)
}
