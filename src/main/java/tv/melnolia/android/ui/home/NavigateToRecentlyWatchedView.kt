/*
 * View command that asks the home activity to show the recently watched grid.
 */
package tv.melnolia.android.ui.home

internal object NavigateToRecentlyWatchedView : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToRecentlyWatchedGrid()
  }
}
