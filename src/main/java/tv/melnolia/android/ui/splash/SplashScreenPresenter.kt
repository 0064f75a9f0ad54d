/*
 * Decides where the app goes after launch and runs the first sync. onCreate either adopts a token
 * handed over through ConfigCompat and syncs, logs out, shows an error passed by SplashActivity,
 * or opens home when the last sync is recent. Sync results come back as rx bus events that clear
 * the loading state and then either open HomeActivity and finish, or show a retry dialog. Every
 * dialog goes through showChoiceDialog: OK calls startSync again and Cancel finishes the activity.
 * The dialog field and the view model's loading flag are the state shared between these paths.
 */
package tv.melnolia.android.ui.splash

import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ObservableBoolean

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.Completable

import javax.inject.Inject

import tv.melnolia.android.ConfigCompat
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncManager
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.applySchedulers
import tv.melnolia.common.util.subscribeSafe

class SplashScreenPresenter : BasePresenter<SplashActivity, Any, SplashScreenPresenter.SplashScreenViewModel>() {
    @Inject lateinit var syncManager: SyncManager
    @Inject lateinit var config: Config
    @Inject lateinit var database: AppDatabase

    /**
     * Holds the dialog currently on screen so that it can be dismissed before a new one replaces
     * it.
     */
    private var dialog: AppCompatDialog? = null

    override fun onCreateViewModel(): SplashScreenViewModel {
        return SplashScreenViewModel()
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        config.lastQuery = ""

        ReactiveNetwork
                .observeInternetConnectivity()
                .applySchedulers()
                .subscribeSafe { connected -> viewModel.isInternetConnected.set(connected) }.attach()

        // Only day-sync events for today pass the filter. The second handler shows the
        // server-unreachable dialog, and the trailing handler opens home.
        rxBus.register(SyncDayFinishedEvent::class).filter { it.isToday() }
                .subscribeSafe({ },
                        {
                            viewModel.setLoaded()
                            withView { showChoiceDialog(R.string.dialog_server_unreachable_message, true) }
                        }) {
                    viewModel.setLoaded()
                    withView {
                        HomeActivity.start(this)
                        finish()
                    }
                  }
        .attach()

        // Dispatches on event.type. A type matched by none of the branches only clears the loading
        // state and leaves the splash showing.
        rxBus.register(SyncFinishedEvent::class)
                .subscribeSafe({ },
                        {dialog?.dismiss()}) { event ->
                    viewModel.setLoaded()

                    if (event.type == Synchronization.RET_SYNC_SUCCESS) {
                        withView {
                            HomeActivity.start(this)
                            finish()
                        }
                    } else if (event.type == Synchronization.RET_SYNC_NO_INTERNET) {
                        showChoiceDialog(R.string.no_internet_connection, true)
                    } else if (event.type == Synchronization.RET_SYNC_ERROR_SERVER) {
                        showChoiceDialog(R.string.dialog_server_unreachable_message, true)
                    } else if (event.type == Synchronization.RET_SYNC_ERROR_RESPOSNE) {
                        // For response errors the event's own message text is shown rather than a
                        // string resource.
                        showChoiceDialog(event.message, true)
                    } else if (event.type == Synchronization.RET_SYNC_USER_LOGOUT) {
                        logoutUser()
                    }
                }
        .attach()

        // A token handed over through ConfigCompat is consumed once: it is cleared right away so
        // that a later start does not apply it again.
        if (!TextUtils.isEmpty(ConfigCompat.token)) {
            val token = ConfigCompat.token!!
            ConfigCompat.token = ""
            // Right-pads the token with zeros to 32 characters; for example, a 28-character token
            // gets four zeros appended.
            config.token = token + "0".repeat(32 - token.length)
            config.devicePairingCompleted = true
            startSync()
        } else if (!config.isUserLoggedIn()) {
            logoutUser()
        } else {
            // Show a passed error message, open HomeActivity if the last sync was less than 1 minute ago, otherwise sync again
            withView {
                // A passed error message takes priority over the recent-sync shortcut.
                val showErrorMessage = intent?.extras?.getString(SplashActivity.ERROR_MESSAGE_EXTRA)
                if (showErrorMessage != null) {
                    showChoiceDialog(showErrorMessage, true)
                    return@withView
                }

                // Times are compared in seconds. For example, with now = 1000 and a last sync at
                // 950, the difference is 50, which is under 60, so home opens; with a last sync at
                // 900 the difference is 100, so a new sync starts.
                val now = System.currentTimeMillis() / 1000
                if (now - this@SplashScreenPresenter.config.lastBaseApiSyncTimestamp < 60) {
                    HomeActivity.start(this)
                    finish()
                } else {
                    startSync()
                }
            }
        }
    }

    private fun logoutUser() {
        // Logout and table clearing run inside one Completable, and the activity finishes only
        // after both have completed.
        Completable.fromCallable {
            config.logout()
            database.clearAllTables()
        }.subscribeSafe { withView { finish() } }
    }

    /**
     * Resolves the string resource through the attached view, then uses the String overload.
     */
    fun showChoiceDialog(messageId: Int, isError: Boolean) {
        withView {
            showChoiceDialog(getString(messageId), isError)
        }
    }

    /**
     * The dialog is not cancelable, so the user must choose either retry (OK) or leave (Cancel).
     */
    fun showChoiceDialog(message: String?, isError: Boolean) {
        withView {
            dialog?.dismiss()
            dialog = AlertDialog.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ -> startSync() }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> finish() }
                    .show()
        }
    }

    override fun loadTitle() {

    }

    /**
     * Sets the loading state before triggering the sync. The rx bus handlers registered in
     * onCreate call setLoaded when the result arrives.
     */
    internal fun startSync() {
        if (checkInternetConnection()) {
            viewModel.setLoading()
            syncManager.startSyncImmediately()
        } else
            showChoiceDialog(R.string.no_internet_connection, true)
    }

    // Connectivity is not checked here; a connection is always assumed
    private fun checkInternetConnection(): Boolean {
        return true
    }

    /**
     * Starts in the loaded state. isInternetConnected reads true until the first connectivity
     * emission overwrites it.
     */
    inner class SplashScreenViewModel : LoadingViewModel() {
        val isInternetConnected = ObservableBoolean(true)

        init {
            this.setLoaded()
        }
    }
}
