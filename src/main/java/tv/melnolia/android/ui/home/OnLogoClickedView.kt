/*
 * View command that reuses the dashboard menu item's click, so both paths behave alike.
 */
package tv.melnolia.android.ui.home

/**
 * The logo leads to the dashboard, as its menu item does.
 */
internal object OnLogoClickedView : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.performClickOnDashboard()
  }
}
