/*
 * Scrolls the live list to the position held in a shared holder.
 */
package tv.melnolia.android.ui.live

import kotlin.jvm.internal.Ref

internal class LiveScrollToFirstVisible(private val firstVisibleItem: Ref.IntRef) :
  (LiveFragment) -> Unit {
  override fun invoke(fragment: LiveFragment) {
    // The holder is read at the moment of invocation, so any change made after construction is
    // used.
    fragment.scrollToPosition(firstVisibleItem.element)
  }
}
