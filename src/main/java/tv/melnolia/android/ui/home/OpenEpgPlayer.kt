/*
 * View command that hands a programme and its play-from type to the player fragment. It does
 * nothing when the activity has no player fragment.
 */
package tv.melnolia.android.ui.home

import tv.melnolia.android.ui.player.PlayerFragment
import tv.melnolia.common.model.entity.Epg

internal class OpenEpgPlayer(
    private val epg: Epg,
    private val type: PlayerFragment.Companion.PlayFromType
) : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.playerFragment?.navigateToPlayer(epg, type)
  }
}
