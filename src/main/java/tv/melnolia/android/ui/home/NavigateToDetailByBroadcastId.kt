/*
 * View command that passes a broadcast id and its general flag unchanged to the activity's detail
 * navigation.
 */
package tv.melnolia.android.ui.home

internal class NavigateToDetailByBroadcastId(
    private val broadcastId: Long,
    private val isGeneral: Boolean
) : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToDetail(broadcastId, isGeneral)
  }
}
