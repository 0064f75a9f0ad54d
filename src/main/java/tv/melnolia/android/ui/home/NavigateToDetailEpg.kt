/*
 * View command that passes a programme and its general flag unchanged to the activity's detail
 * navigation.
 */
package tv.melnolia.android.ui.home

import tv.melnolia.common.model.entity.Epg

internal class NavigateToDetailEpg(private val epg: Epg, private val isGeneral: Boolean) :
  (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToDetail(epg, isGeneral)
  }
}
