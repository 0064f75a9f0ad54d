/*
 * Same shape as ClosePlayerFallbackA: a single object whose invoke does nothing.
 */
package tv.melnolia.android.ui.home

/**
 * Same as ClosePlayerFallbackA, for the second stop.
 */
internal object ClosePlayerFallbackB : () -> Unit {
  override fun invoke() {
  }
}
