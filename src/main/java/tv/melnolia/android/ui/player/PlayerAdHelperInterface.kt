/*
 * Contract the player uses to drive ad handling. The player feeds in and replaces block sets,
 * reports seek start and end in seconds, and calls tick repeatedly. It then reads the current
 * block, skip countdowns, OSD hints and free-seek state to build its ad controls.
 */
package tv.melnolia.android.ui.player

import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.StreamAdBlock

interface PlayerAdHelperInterface {

    fun canNowSkipCurrentBlock(): Boolean
    fun onAdSkipClicked()
    fun userStartedSeekingOnPositionInSeconds(position: Int)
    fun userEndedSeekingOnPositionInSeconds(endPosition: Int?)
    fun tick()
    fun setAllStreamAdBlocks(allStreamAdBlocks: AllStreamAdBlocks?)
    fun updateAllStreamAdBlocks(allStreamAdBlocks: AllStreamAdBlocks?)

    // total - current count
    val activeAdBlockCountAndCurrent: Pair<Int, Int>

    val isAdForCurrentStreamEnabled: Boolean

    val adOsdHideDelayInSeconds: Int?

    val currentAdBlockRemainingTimeToSkipInSeconds: Int?

    val currentAdBlockRemainingTimeInSeconds: Int?

    val isCurrentAdBlockSkippable: Boolean

    val freeSeekRemainingSeconds: Int

    val isFreeSeekMode: Boolean

    fun shouldHideAdOsd(): Boolean

    val currentAdBlock: StreamAdBlock?
}
