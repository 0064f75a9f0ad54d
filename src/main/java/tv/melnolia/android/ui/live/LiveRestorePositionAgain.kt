/*
 * Performs the same restore as LiveRestorePosition, as a separate callback object.
 */
package tv.melnolia.android.ui.live

internal object LiveRestorePositionAgain : (LiveFragment) -> Unit {
  override fun invoke(fragment: LiveFragment) {
    fragment.keeper.restorePosition(fragment.binding.liveList)
  }
}
