/*
 * View command that holds the observable itself and reads it only when run, so the size at that
 * moment decides fullscreen, not the size when the command was built.
 */
package tv.melnolia.android.ui.home

import androidx.databinding.ObservableBoolean

internal class VideoSmallView(private val isVideoSmall: ObservableBoolean) : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    // A small video leaves fullscreen; a large one asks for it again, which setFullscreen grants
    // only in landscape with the player visible.
    activity.setFullscreen(isVideoSmall.get().not())
  }
}
