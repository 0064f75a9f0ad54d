/*
 * The helper reads all ad and free seek state through these calls on every refresh and holds none
 * of it itself.
 */
package tv.melnolia.android.view.player

import tv.melnolia.common.model.entity.StreamAdBlock

/**
 * Callbacks the ad UI helper uses to read the ad state and to skip or close; times are seconds.
 */
interface PlayerAdUIListener :
    BasePlayerHelperListener {
    fun onAdSkipClicked()
    fun onCloseClicked()
    fun isAdMode(): Boolean
    fun getCurrentAdBlock(): StreamAdBlock?
    fun getCurrentAdBlockRemainingTimeInSeconds(): Int?
    fun isCurrentAdBlockSkippable(): Boolean
    /**
     * Seconds until skipping is allowed; null shows as 0.
     */
    fun getCurrentAdBlockRemainingTimeToSkipInSeconds(): Int?
    fun shouldHideAdOsd(): Boolean
    /**
     * Null or a non-positive value makes the helper use its default.
     */
    fun getAdOsdHideDelayInSeconds(): Int?
    fun canNowSkipCurrentBlock(): Boolean
    /**
     * Total blocks first, then the number of the current one.
     */
    fun getActiveAdBlockCountAndCurrent(): Pair<Int, Int>
    /**
     * Unlike the ad times, this value is never null.
     */
    fun getFreeSeekRemainingSeconds(): Int
    fun isFreeSeekMode(): Boolean
}
