/*
 * Supplies the two swipe buttons for live rows, each bound to the same presenter.
 */
package tv.melnolia.android.ui.live

import android.content.Context
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.SwipeHelper

class LiveSwipeHelper(private val presenter: LivePresenter, context: Context) :
  SwipeHelper(context, presenter, true) {
  override fun instantiateUnderlayButtons(underlayButtons: ArrayList<UnderlayButton>) {
    // Buttons are added in order: the info button comes first, followed by the record button,
    // which has no icon.
    underlayButtons.add(UnderlayButton(R.drawable.ic_info_osd, LiveDetailClickListener(presenter)))
    underlayButtons.add(UnderlayButton(null, LiveRecordClickListener(presenter)))
  }
}
