/*
 * Asks the live list's adapter to rebind the row at pos. Nothing happens if there is no adapter.
 */
package tv.melnolia.android.ui.live

internal class LiveRecordRowRefresh(private val pos: Int) : (LiveFragment) -> Unit {
  override fun invoke(fragment: LiveFragment) {
    fragment.binding.liveList.adapter?.notifyItemChanged(pos)
  }
}
