package tv.melnolia.android.ui.live

private object LiveRestorePosition : (LiveFragment) -> Unit {
  override fun invoke(fragment: LiveFragment) {
    // Restores the list's saved scroll position from the keeper.
    fragment.keeper.restorePosition(fragment.binding.liveList)
  }
}
