/*
 * Asks the live list's adapter to rebind one row. Nothing happens if the list has no adapter.
 */
package tv.melnolia.android.ui.live

internal class LiveDetailRowRefresh(private val pos: Int) : (LiveFragment) -> Unit {
  override fun invoke(fragment: LiveFragment) {
    fragment.binding.liveList.adapter?.notifyItemChanged(pos)
  }
}
