/*
 * Runs a callback at once and then every 500 milliseconds on an RxJava interval until the
 * subscription is disposed. subscribe swaps the callback and restarts the timer, reset restarts
 * it, and disassemble stops it.
 */
package tv.melnolia.common.player.exo

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tv.melnolia.common.util.subscribeSafe

class ExoLooper {

    /**
     * Declared before disposable so it already holds a value when getNew runs during construction
     * and startWith(0) emits the first tick.
     */
    private var internalCallback: () -> Unit = {}

    private var disposable = getNew()

    fun subscribe(callback: () -> Unit): ExoLooper {
        this.internalCallback = callback

        reset()

        return this
    }

    fun reset() {
        disassemble()

        disposable = getNew()
    }

    fun disassemble() {
        disposable.dispose()
    }

    private fun getNew(): Disposable = Observable.interval(
            500,
            TimeUnit.MILLISECONDS
    ).startWith(0).subscribeSafe {
        internalCallback.invoke()
    }
}
