/*
 * An object whose invoke does nothing, usable wherever a () -> Unit is expected.
 */
package tv.melnolia.android.ui.home

/**
 * Runs instead of the first stop when no player fragment is there; nothing is playing then.
 */
internal object ClosePlayerFallbackA : () -> Unit {
  override fun invoke() {
  }
}
