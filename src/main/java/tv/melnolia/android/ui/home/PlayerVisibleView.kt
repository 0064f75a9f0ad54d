/*
 * View command that passes a fixed visibility to the activity's player state handling.
 */
package tv.melnolia.android.ui.home

internal class PlayerVisibleView(private val isVisible: Boolean) : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.handlePlayerState(isVisible)
  }
}
