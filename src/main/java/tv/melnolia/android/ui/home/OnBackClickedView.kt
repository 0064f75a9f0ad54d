/*
 * View command that the activity runs for a toolbar back click, going through onBackPressed.
 */
package tv.melnolia.android.ui.home

/**
 * The toolbar's back arrow works as the system back.
 */
internal object OnBackClickedView : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.onBackPressed()
  }
}
