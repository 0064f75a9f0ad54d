/*
 * Error callback for the channel lookup of a recording; it ignores the throwable.
 */
package tv.melnolia.android.ui.home

/**
 * A failed channel lookup leaves the player as it is.
 */
internal object OpenRecordedOnError : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
  }
}
