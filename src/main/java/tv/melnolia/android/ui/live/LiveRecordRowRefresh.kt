package tv.melnolia.android.ui.live

private class LiveRecordRowRefresh(private val pos: Int) : (LiveFragment) -> Unit {
  override fun invoke(fragment: LiveFragment) {
    fragment.binding.liveList.adapter?.notifyItemChanged(pos)
  }
}
