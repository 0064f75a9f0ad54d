/*
 * Has the fragment's keeper restore the saved scroll position of the live list.
 */
package tv.melnolia.android.ui.live

internal object LiveRestorePosition : (LiveFragment) -> Unit {
  override fun invoke(fragment: LiveFragment) {
    fragment.keeper.restorePosition(fragment.binding.liveList)
  }
}
