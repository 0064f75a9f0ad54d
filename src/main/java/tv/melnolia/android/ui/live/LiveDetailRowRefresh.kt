package tv.melnolia.android.ui.live

internal class LiveDetailRowRefresh(private val pos: Int) : (LiveFragment) -> Unit {
  override fun invoke(p1: LiveFragment) {
    // Redraws only the swiped row so its underlay buttons close.
    p1.binding.liveList.adapter?.notifyItemChanged(pos)
  }
}
