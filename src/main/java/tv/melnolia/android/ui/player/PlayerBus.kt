/*
 * Player control operations: restart, read or set the channel, query the active loader type, and
 * switch between live, archive and timeshift playback.
 */
package tv.melnolia.android.ui.player

import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.player.delegates.LoaderDelegate

interface PlayerBus {

    fun restart()

    fun getChannel(): Channel?

    fun getPlayingType(): LoaderDelegate.LoaderType

    fun isArchive(): Boolean

    fun isTimeshift(): Boolean

    fun isLive(): Boolean

    fun playLive()

    fun playArchive()

    fun playTimeShift(start: Long, withOverlap: Boolean = true)

    fun setChannel(channel: Channel?)
}
