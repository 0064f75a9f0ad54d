/*
 * Waits 100 ms on an RxJava Single and then hands its value to ObsoleteEpgYScrollAction, which
 * moves the programme guide up by 10 units. The emitted string is never read; the Single serves
 * only as a timer.
 */
package tv.melnolia.android.ui.epg

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import tv.melnolia.common.util.subscribeSafe

private object ObsoleteEpgDelayedScroll : (ObsoleteEpgFragment) -> Unit {
  override fun invoke(fragment: ObsoleteEpgFragment) {
    // RxJava's delay runs on the computation scheduler by default, so the action fires off the
    // calling thread.
    Single.fromCallable { "done!" }
      .delay(100, TimeUnit.MILLISECONDS)
      .subscribeSafe(onSuccess = ObsoleteEpgYScrollAction(fragment))
  }
}
