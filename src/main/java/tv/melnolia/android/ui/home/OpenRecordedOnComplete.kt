/*
 * Completion callback for the channel lookup of a recording; it does nothing.
 */
package tv.melnolia.android.ui.home

/**
 * A record whose channel is no longer known is not played.
 */
internal object OpenRecordedOnComplete : () -> Unit {
  override fun invoke() {
  }
}
