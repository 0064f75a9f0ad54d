/*
 * Wires the app's data classes by hand, in the order their dependencies need, so tests can drive
 * repositories, models and syncs directly. The companion instead goes through the app's own graph
 * for screen tests. waitUntil and offMainThread stand in for the looper and threads of a running
 * device.
 */
package tv.melnolia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import androidx.room.Room
import com.chibatching.kotpref.Kotpref
import dagger.Lazy
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import tv.melnolia.android.ui.home.HomeActivity
import java.net.BindException
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import tv.melnolia.android.model.sync.SyncAdapter
import org.robolectric.RuntimeEnvironment
import tv.melnolia.android.di.NetworkModule
import tv.melnolia.android.di.RepositoryModule
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.data.live.RecentlyWatchedCache
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.CountryRepository
import tv.melnolia.common.data.repository.EpgIdQueryRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.data.repository.SearchRepository
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.model.ModelImpl
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.stubs.backend.BackendServer

/**
 * The app's data graph wired as its Dagger modules wire it, on an in-memory database, against the
 * backend replacement on port 80 of this machine (started once per test JVM).
 */
class TestGraph {
    val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Placed after context and before the other properties because Kotlin runs initialisers in
     * declaration order. The server is running and Kotpref is initialised before any repository is
     * built with Config, which starts logged out.
     */
    init {
        startBackend()
        Kotpref.init(context)
        Config.logout()
    }

    /**
     * allowMainThreadQueries lets a test query the database from its own thread.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val rxBus = RxBus()

    private val network = NetworkModule()
    /**
     * Built through the same provider chain the network module gives the app, with Config passed
     * to the token interceptor and the client.
     */
    private val retrofit = network.provideRetrofit(
        network.provideRetrofitBuilder(network.provideMoshi()),
        network.provideOkHttpClient(network.provideLoggingInterceptor(), network.provideTokenInterceptor(Config), Config, context),
        Config
    )
    val api = network.provideApiServices(retrofit)
    val detailApi = network.provideApiDetailServices(retrofit)

    val epgIdQueryRepository = EpgIdQueryRepository(db.epgIdQueryDao())
    val channelRepository = ChannelRepository(db.channelDao(), db.groupChannelDao(), Config)
    val tagRepository = TagRepository(db.tagDao())
    val countryRepository = CountryRepository(db.countryDao(), context)
    val settingsRepository = SettingsRepository(Config, api, context.getSystemService(Context.WIFI_SERVICE) as WifiManager, context)
    val searchRepository = SearchRepository(Config, detailApi, epgIdQueryRepository, context, tagRepository, countryRepository)
    /**
     * epgRepository is declared further down, so it is still unset here. The Lazy defers reading
     * it until the cache asks for it, which must not happen before construction has reached
     * epgRepository.
     */
    val recentlyWatchedCache: RecentlyWatchedCache = RecentlyWatchedCache(rxBus, api, Config, Lazy { epgRepository }, channelRepository, db.recordedDao())
    val recentlyWatchedRepository = RecentlyWatchedRepository(recentlyWatchedCache)
    val recordedRepository = RecordedRepository(db.recordedDao(), api, channelRepository, Config, recentlyWatchedCache)
    /**
     * The module's provider functions are called directly on new instances.
     */
    val epgRepository = RepositoryModule().getEpgRepository(
        db.channelDao(), db.recordedDao(), context, recentlyWatchedRepository, detailApi, rxBus, epgIdQueryRepository,
        tagRepository, countryRepository, db.epgDaySyncDao(), Config, db.epgDao()
    )
    val detailRepository = RepositoryModule().getDetailRepository(
        detailApi, context, epgIdQueryRepository, Config, channelRepository, db.recordedDao(), recentlyWatchedRepository,
        tagRepository, countryRepository, recordedRepository
    )
    val synchronization = Synchronization(
        Config, detailApi, db.channelDao(), db.recordedDao(), db.tagDao(), db.countryDao(), api, db.groupChDao(),
        db.groupChannelDao(), db.tipDao(), rxBus, context, db.epgIdQueryDao(), epgRepository, countryRepository,
        tagRepository, db.epgDaySyncDao(), db.epgDao()
    )
    val model = ModelImpl(
        channelRepository, settingsRepository, recordedRepository, db.recordedDao(), rxBus, db.channelDao(), api,
        epgRepository, Config, recentlyWatchedCache, detailRepository
    )

    /**
     * Pairs with the demo account of the replacement's data and runs one sync.
     */
    fun loginAndSync(): Int {
        // blockingGet waits for the login to finish and rethrows its error.
        settingsRepository.login("demo", "demo1234", 1).blockingGet()
        // The result is Synchronization's status code, the same code that signInAndSync compares
        // with SYNC_SUCCESSFUL.
        return synchronization.run()
    }

    companion object {
        fun startBackend() {
            try {
                BackendServer().start(80)
            } catch (e: BindException) {
                // Already serving for an earlier test class of this JVM.
            }
        }

        /**
         * Through the app's own graph (MyApplication's Dagger component): pairs with the demo
         * account's code on a fresh install and runs one sync, as the sync adapter would.
         */
        fun signInAndSync(context: Context = RuntimeEnvironment.getApplication()): SyncAdapter {
            startBackend()
            // Config keeps the first test's preferences for the whole JVM: each test starts from
            // the settings of a fresh install.
            Config.clear()
            // Returned so tests can reach the model and the synchronization it holds from the
            // app's graph.
            return SyncAdapter(context).apply {
                model.loginWithPairingCode("12345678").blockingGet()
                // check throws IllegalStateException if the sync reports anything other than
                // SYNC_SUCCESSFUL.
                check(offMainThread { synchronization.run() } == Synchronization.SYNC_SUCCESSFUL)
            }
        }

        /**
         * Signs in and syncs, then starts Home and waits until its start screen shows.
         */
        fun signedInHome(): HomeActivity {
            signInAndSync()
            // setup creates, starts and resumes Home; the wait follows because its first visible
            // fragment can need queued main-thread work and syncs.
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            waitUntil { home.supportFragmentManager.fragments.any { it.isVisible } }
            return home
        }

        /**
         * The screen of the given class that Home shows now, if any.
         */
        inline fun <reified T : Fragment> HomeActivity.shown(): T? =
            supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible }

        /**
         * The texts of the TextViews in the view's tree, or of those with the given id only.
         */
        fun texts(view: View, id: Int? = null): List<String> = when {
            // Unlike the walk in StartApp, this one keeps hidden views and blank texts. With an
            // id, only TextViews carrying it count, and a ViewGroup with that id is searched
            // rather than taken.
            view is TextView && (id == null || view.id == id) -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
            else -> emptyList()
        }

        /**
         * The text of the snackbar the activity shows, if any.
         */
        fun Activity.snackbarText(): String? =
            texts(window.decorView, com.google.android.material.R.id.snackbar_text).firstOrNull()

        /**
         * Runs work the app keeps off the main thread (its database) on a thread of its own.
         */
        fun <T> offMainThread(work: () -> T): T {
            var result: Result<T>? = null
            // runCatching keeps an exception thrown on the worker so that getOrThrow rethrows it
            // here; join makes sure result is set and visible before it is read.
            Thread { result = runCatching(work) }.apply { start(); join() }
            return result!!.getOrThrow()
        }

        /**
         * Runs the main looper, and the syncs the app requests, until the condition holds; the
         * app's network and database work runs on other threads.
         */
        fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
            // Example: the default 15_000 ms puts the deadline 15 s of wall time ahead, counted in
            // nanoseconds.
            val end = System.nanoTime() + timeoutMillis * 1_000_000
            while (true) {
                // Each round runs pending syncs and queued main-looper tasks before testing the
                // condition, so the condition is tested at least once even when the time is
                // already up.
                SyncHost.runRequestedSyncs(RuntimeEnvironment.getApplication())
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.nanoTime() < end) { "Timed out waiting" }
                // A real sleep lets background threads make progress; advancing the looper clock
                // by 50 ms then fires posts delayed up to that point.
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }
    }
}
