/*
 * Exposes the seek bar's drag state, position, duration and buffer, and takes the overlap range
 * and the ad blocks it should show.
 */
package tv.melnolia.android.view.player

import tv.melnolia.common.model.entity.AllStreamAdBlocks

/**
 * Contract for the seek bar, its time label and the thumbnail preview; values are seconds.
 */
interface PlayerSeekbarHelperInterface :
    BasePlayerHelperInterface {
    /**
     * How far the bar can be moved, the present moment.
     */
    val buffer: Int
    val isSeeking: Boolean
    val currentPlayerPosition: Int
    val currentPlayerDuration: Int
    fun setOverlaps(newOverlaps: Pair<Long, Long>)
    fun showAdBlocks(allStreamAdBlocks: AllStreamAdBlocks?)
}
