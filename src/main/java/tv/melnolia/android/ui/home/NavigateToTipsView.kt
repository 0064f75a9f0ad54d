/*
 * View command that asks the home activity to show the tips grid.
 */
package tv.melnolia.android.ui.home

internal object NavigateToTipsView : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToTipsGrid()
  }
}
