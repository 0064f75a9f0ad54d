/*
 * View command that asks the home activity to open the search screen.
 */
package tv.melnolia.android.ui.home

internal object OnSearchClickedView : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToSearch()
  }
}
