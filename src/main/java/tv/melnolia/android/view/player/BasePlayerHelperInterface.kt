/*
 * Every helper implements all four calls and leaves empty the ones it does not need; the shown
 * helpers cancel their timers in dispose.
 */
package tv.melnolia.android.view.player

import tv.melnolia.common.model.entity.Channel

/**
 * Calls every player helper gets from the UI manager, in the order of its helper list.
 */
interface BasePlayerHelperInterface {
    /**
     * Runs on each playback position update.
     */
    fun tick()
    fun onChannelChanged(channel: Channel?)
    fun onSizeChanged(xNew: Int, yNew: Int)
    fun dispose()
}
