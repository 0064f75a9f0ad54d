/*
 * Supplies the concrete loaders that LoaderDelegate drives: each subclass fixes the loader type
 * and decides how a stream and its ad blocks are obtained. Live and Archive start loading as soon
 * as they are built, after the superclass has applied the DSL block and the type has been set.
 * Dummy never requests playback, and both of its fetches fail.
 */
package tv.melnolia.common.player.delegates

import io.reactivex.Single
import timber.log.Timber
import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.Stream
import tv.melnolia.common.player.delegates.LoaderDelegate.LoaderType

sealed class Loader(type: LoaderType, shouldDelay: Boolean, init: LoaderDelegate.DSL.() -> Unit) : LoaderDelegate(shouldDelay, init) {

    /**
     * Runs after the superclass has applied the DSL block, so any loaderType set inside that block
     * is overwritten by the subclass type.
     */
    init {
        values.loaderType = type
    }

    override fun notifyStreamError() {}

    class Dummy : Loader(LoaderType.NONE, false, {}) {
        override fun fetchStream(): Single<Stream> = Single.error(NotImplementedError("This function is not implemented"))
        override fun fetchAdBlock(adId: String): Single<AllStreamAdBlocks> = Single.error(NotImplementedError("This function is not implemented"))
    }

    class Live(shouldDelay: Boolean, init: LoaderDelegate.DSL.() -> Unit) : Loader(LoaderType.LIVE, shouldDelay, init) {
        init {
            requestPlayback()
        }

        override fun fetchStream(): Single<Stream> {
            val streamUrl = channel.streamUrl
            return Single.just(Stream(streamUrl, "", 0, 0, 0, true, null))
        }

        override fun fetchAdBlock(adId: String): Single<AllStreamAdBlocks> {
            return Single.just(null)
        }

        /**
         * Moves the channel to its next stream URL and then reloads; fetchStream reads
         * channel.streamUrl again on each call, so the reload uses the new URL.
         */
        override fun notifyStreamError() {
            channel.nextStreamUrl()
            restart()
        }
    }

    class Archive(shouldDelay: Boolean, init: LoaderDelegate.DSL.() -> Unit) : Loader(LoaderType.TIMESHIFT, shouldDelay, init) {
        init {
            requestPlayback()
        }

        override fun notifyStreamError() {
        }

        /**
         * With no current EPG entry the load fails. An empty Maybe from values.streamUrl, which is
         * the DSL default, also fails through toSingle.
         */
        override fun fetchStream(): Single<Stream> = channel.currentEpg?.let {
            Timber.i("Fetching stream ${it.channelId} ${it.timestamp_start} ${it.timestamp_end}")
            values.streamUrl(it.channelId, it.timestamp_start, it.timestamp_end).toSingle()
        } ?: Single.error(RuntimeException())

        override fun fetchAdBlock(adId: String): Single<AllStreamAdBlocks> {
            return values.streamAdBlocks(adId).toSingle()
        }
    }

}
