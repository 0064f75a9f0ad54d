/*
 * View command that the activity runs for a player back click, going through onBackPressed.
 */
package tv.melnolia.android.ui.home

/**
 * The player's back arrow works as the system back.
 */
internal object OnVideoBackClickedView : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.onBackPressed()
  }
}
