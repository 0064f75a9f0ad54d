/*
 * Callback that nudges the guide view's yScroll up by 10 units, whatever string it receives.
 */
package tv.melnolia.android.ui.epg

import tv.melnolia.android.R
import tv.melnolia.common.view.epg.EpgView

internal class ObsoleteEpgYScrollAction(private val fragment: ObsoleteEpgFragment) :
  (String) -> Unit {
  override fun invoke(p1: String) {
    // Does nothing when the fragment has no view, and swallows any exception the lookup or the
    // scroll change throws.
    try {
      fragment.view?.findViewById<EpgView>(R.id.epg_view)
        ?.run {
          yScroll -= 10
        }
    } catch (_: Exception) {}
  }
}
