/*
 * View command that asks the home activity to open programmes similar to a broadcast id.
 */
package tv.melnolia.android.ui.home

internal class NavigateToSimilar(private val broadcastId: Long) : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToSimilar(broadcastId)
  }
}
