/*
 * Converts a vertical scroll offset into the presenter's first visible row index, using the
 * fragment's line height as the row size.
 */
package tv.melnolia.android.ui.epg

import kotlin.math.roundToInt

class ObsoleteEpgFirstVisibleUpdater(
    private val presenter: ObsoleteEpgPresenter,
    private val fragment: ObsoleteEpgFragment
) : (Int, Int) -> Unit {
  override fun invoke(firstVisibleLine: Int, scrollY: Int) {
    // The 1.0f forces float division, so the result is rounded rather than truncated: scrollY 240
    // with lineHeight 100 gives 2.4, which becomes 2. The firstVisibleLine argument is ignored.
    presenter.firstVisibleChild = (1.0f * scrollY / fragment.lineHeight).roundToInt()
  }
}
