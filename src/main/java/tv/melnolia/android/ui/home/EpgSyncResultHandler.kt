/*
 * A single object usable as a (Boolean) -> Unit; invoke ignores its argument and returns.
 */
package tv.melnolia.android.ui.home

/**
 * Caching the three days needs no follow-up; the repository keeps what it loaded.
 */
internal object EpgSyncResultHandler : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
  }
}
