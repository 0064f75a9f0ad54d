/*
 * Scrolls the fragment's guide view to the current time, but only while the fragment has a view.
 */
package tv.melnolia.android.ui.epg

import tv.melnolia.android.R
import tv.melnolia.common.view.epg.EpgView

internal object ObsoleteEpgSelectedDayScroll : (ObsoleteEpgFragment) -> Unit {
  override fun invoke(fragment: ObsoleteEpgFragment) {
    fragment.view
      ?.let { it.findViewById<EpgView>(R.id.epg_view)!! }
      ?.scrollToNow()
  }
}
