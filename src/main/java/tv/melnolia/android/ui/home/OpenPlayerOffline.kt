/*
 * View command that shows a long no-connection snackbar when the player is opened without a
 * network.
 */
package tv.melnolia.android.ui.home

import com.google.android.material.snackbar.Snackbar
import tv.melnolia.android.R

internal object OpenPlayerOffline : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.snackbar(R.string.no_internet_connection, Snackbar.LENGTH_LONG)
  }
}
