/*
 * Names the edges that a pull past the guide's end can reach.
 */
package tv.melnolia.common.view.epg

/**
 * The edge the guide was pulled past to change the day: LEFT to the previous day, RIGHT to the next.
 */
enum class OverscrollDirection {
    UNDEFINED, LEFT, RIGHT
}
