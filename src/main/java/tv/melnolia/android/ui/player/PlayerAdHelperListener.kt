/*
 * Callbacks the ad helper needs: position in seconds, an adMode switch, millisecond seeks and
 * block reloads.
 */
package tv.melnolia.android.ui.player

import tv.melnolia.common.model.entity.Epg

interface PlayerAdHelperListener {
    val position: Int
    var adMode: Boolean
    fun showAdControllerAndHideAfterDelay()
    fun updateAdBlocks(adId: String?)
    fun seekToInMillis(position: Long)
    fun getCurrentEpg(): Epg?
}
