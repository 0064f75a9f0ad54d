/*
 * View command that asks the home activity to open the episodes of a broadcast id.
 */
package tv.melnolia.android.ui.home

internal class NavigateToEpisodes(private val broadcastId: Long) : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToEpisodes(broadcastId)
  }
}
