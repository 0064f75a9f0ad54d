/*
 * View command that asks the home activity to show the best rated grid.
 */
package tv.melnolia.android.ui.home

internal object NavigateToBestRatedView : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToBestRatedGrid()
  }
}
