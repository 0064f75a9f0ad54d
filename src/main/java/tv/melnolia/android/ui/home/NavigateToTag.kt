/*
 * View command that asks the home activity to open the programmes of a genre id.
 */
package tv.melnolia.android.ui.home

internal class NavigateToTag(private val genreId: Long) : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.navigateToTag(genreId)
  }
}
