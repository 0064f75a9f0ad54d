/*
 * Sets up the app at startup. It initialises Kotpref, builds the Dagger component and a reflection
 * injector that other classes reach through the companion inject, injects its own repositories,
 * and starts Firebase only when all three release settings are present. On low memory it clears
 * Glide caches and repository data. The two transition-timer methods work as a pair: start
 * schedules wasInBackground to turn true after two seconds, and stop cancels that and resets the
 * flag, so it is true only when stop was not called within that window.
 */
package tv.melnolia.android

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.bumptech.glide.Glide
import com.chibatching.kotpref.Kotpref
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import tv.melnolia.android.di.AppComponent
import tv.melnolia.android.di.AppModule
import tv.melnolia.android.di.ComponentReflectionInjector
import tv.melnolia.android.di.DaggerAppComponent
import tv.melnolia.common.data.repository.detail.DetailRepository
import tv.melnolia.common.data.repository.epg.EpgRepository

class MyApplication : MultiDexApplication() {

    @Inject
    lateinit var detailRepository: DetailRepository

    @Inject
    lateinit var epgRepository: EpgRepository

    private var mActivityTransitionTimer: Timer? = null
    private var mActivityTransitionTimerTask: TimerTask? = null
    var wasInBackground: Boolean = false

    private val MAX_ACTIVITY_TRANSITION_TIME_MS = 2000L

    override fun onCreate() {
        super.onCreate()

        // Kotpref must be initialised before any KotprefModel such as ConfigCompat is read.
        Kotpref.init(this)

        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
        // The companion inject fails with an uninitialised lateinit error if it is called before
        // this line has run.
        injector = ComponentReflectionInjector(AppComponent::class.java, appComponent)

        // Inject itself
        appComponent.inject(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        prepareFirebase()
    }

    override fun onLowMemory() {
        Glide.get(this).clearMemory()
        // Disk cache clearing runs on a new thread because Glide requires it off the main thread.
        Thread { Glide.get(this).clearDiskCache() }.start()

        detailRepository.close()
        epgRepository.clearShallowData()

        super.onLowMemory()
    }

    private fun prepareFirebase() {
        val projectId = resources.getString(R.string.release_firebase_project_id)
        val applicationId = resources.getString(R.string.release_firebase_application_id)
        val apiKey = resources.getString(R.string.release_firebase_api_key)

        // Firebase is skipped entirely if any of the three string resources is blank.
        if (projectId.isNotBlank() && applicationId.isNotBlank() && apiKey.isNotBlank()) {
            FirebaseApp.initializeApp(
                this, FirebaseOptions.Builder()
                    .setProjectId(projectId)
                    .setApplicationId(applicationId)
                    .setApiKey(apiKey)
                    .build()
            )
        }
    }

    fun startActivityTransitionTimer() {
        mActivityTransitionTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                wasInBackground = true
            }
        }
        mActivityTransitionTimerTask = task

        // For example, calling start and then stop within 2000 ms leaves wasInBackground false;
        // without stop, the timer thread sets it true once 2000 ms have passed.
        mActivityTransitionTimer?.schedule(task, MAX_ACTIVITY_TRANSITION_TIME_MS)
    }

    fun stopActivityTransitionTimer() {
        mActivityTransitionTimerTask?.cancel()
        mActivityTransitionTimer?.cancel()

        wasInBackground = false
    }

    companion object {
        private lateinit var appComponent: AppComponent
        private lateinit var injector: ComponentReflectionInjector<out AppComponent>

        fun inject(x: Any) {
            injector.inject(x)
        }
    }
}
