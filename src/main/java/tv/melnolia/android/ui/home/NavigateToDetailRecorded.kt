/*
 * View command that passes a recording to the activity's detail navigation when the activity runs
 * it.
 */
package tv.melnolia.android.ui.home

import tv.melnolia.common.model.entity.Recorded

internal class NavigateToDetailRecorded(private val recorded: Recorded) : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToDetail(recorded)
  }
}
