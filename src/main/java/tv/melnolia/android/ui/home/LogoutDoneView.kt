/*
 * Starts the login screen, then finishes the home activity so that only login stays open.
 */
package tv.melnolia.android.ui.home

import tv.melnolia.android.ui.login.LoginActivity

/**
 * After a logout the user is sent to login, as a logged-out start is.
 */
internal object LogoutDoneView : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    LoginActivity.start(activity)
    activity.finish()
  }
}
