/*
 * Holds the shared loading pipeline. A DSL block passed to the constructor sets the channel,
 * offset, data sources and result listeners, and subclasses supply fetchStream, fetchAdBlock and
 * notifyStreamError. requestPlayback fetches the stream, waits if asked to, resolves the ad blocks
 * and hands both results to the listeners. disassemble and disassembleLoading cancel that work.
 */
package tv.melnolia.common.player.delegates

import android.util.Log
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.Stream
import tv.melnolia.common.util.now
import tv.melnolia.common.util.subscribeSafe

abstract class LoaderDelegate constructor(
        private val shouldDelay: Boolean,
        init: DSL.() -> Unit
) {

    val values = DSL()

    /**
     * Applied during construction, before any subclass init block runs, so subclass init code
     * already sees the configured values.
     */
    init { values.init() }

    val channel get() = values.channel
    val epg get() = channel.currentEpg
    val playingType get() = values.loaderType
    var isPlayerVisible: Boolean = false
    private var refreshTimer: Disposable? = null
    private var streamDisposable: Disposable? = null
    private var timeTracker = 0L

    protected fun requestPlayback() = echoStreamAndAdBlocks()

    /**
     * Only swaps the stored channel; restart is needed for a new load to use it.
     */
    fun update(value: Channel) {
        values.channel = value
    }

    fun update(value: Recorded) {
        values.recorded = value
    }

    fun disassemble() {
        refreshTimer?.dispose()
        disassembleLoading()
    }

    fun disassembleLoading() {
        streamDisposable?.dispose()
    }

    fun restart() {
        requestPlayback()
    }

    /**
     * Each call replaces streamDisposable with the new subscription. The delay is 500 ms when
     * shouldDelay is set and 0 otherwise; Single.delay emits on RxJava's computation scheduler, so
     * the blocking ad-block fetch inside map runs there. Ad blocks are fetched only when the
     * stream has an adSessionId; otherwise the second element of the pair is null.
     */
    private fun echoStreamAndAdBlocks() {
        streamDisposable = fetchStream()
                .delay(when (shouldDelay) {
                    true -> 500
                    else -> 0
                }, TimeUnit.MILLISECONDS)
                .map { Pair(it, it.adSessionId?.let { fetchAdBlock(it).blockingGet() }) }
                .subscribeSafe({
                    log("Took ${now - timeTracker} ms. Error.")
                    values.streamListener(null, -1L)
                    values.adBlocksListener(null)
                }, {
                    Log.wtf("Player", "Playing $it")
                    log("Took ${now - timeTracker} ms. Success.")
                    // The offset is converted to milliseconds; for example, offset 30 with
                    // offsetUnit SECONDS gives 30000.
                    values.streamListener(it.first, values.offsetUnit.toMillis(values.offset))
                    values.adBlocksListener(it.second)
                })
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun log(log: String) {
        Log.wtf("Video Loader", log)
    }

    abstract fun fetchStream(): Single<Stream>
    abstract fun fetchAdBlock(adId: String): Single<AllStreamAdBlocks>
    abstract fun notifyStreamError()

    enum class LoaderType {
        LIVE,
        TIMESHIFT,
        ARCHIVE,
        NONE
    }

    /**
     * Receiver of the constructor's init block. Its defaults do nothing: the listeners ignore
     * their arguments and both sources return an empty Maybe.
     */
    class DSL {
        var isPlayerVisible: Boolean = false
        var offset: Long = 0L
        var channel = Channel()
        var recorded = Recorded()
        var offsetUnit: TimeUnit = TimeUnit.MILLISECONDS
        var loaderType = LoaderType.NONE

        internal var streamListener: ((Stream?, Long) -> Unit) = { _, _ -> }
        internal var adBlocksListener: ((allAdBlocks: AllStreamAdBlocks?) -> Unit) = { }

        fun streamListener(listener: ((Stream?, Long) -> Unit)) {
            streamListener = listener
        }

        fun adBlocksListener(listener: ((allAdBlocks: AllStreamAdBlocks?) -> Unit)) {
            adBlocksListener = listener
        }

        var streamUrl: ((channelId: Long, time: Long, duration: Long) -> Maybe<Stream>) = { _, _, _ -> Maybe.empty() }
        var streamAdBlocks: ((adId: String) -> Maybe<AllStreamAdBlocks>) = { Maybe.empty() }
    }

}
