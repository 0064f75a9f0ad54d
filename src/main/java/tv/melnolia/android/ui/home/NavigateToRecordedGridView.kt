/*
 * View command that asks the home activity to show the grid of recordings.
 */
package tv.melnolia.android.ui.home

internal object NavigateToRecordedGridView : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToRecordedGrid()
  }
}
