/*
 * Drives the login screen: form input sits in an observable ViewModel, evaluateFields checks it,
 * and SettingsRepository.login sends it. The pairingWithCode resource decides whether only the
 * password is sent. On success the presenter opens HomeActivity, and on failure it shows a
 * snackbar with a message parsed from the HTTP error body. It also mirrors connectivity into the
 * view model and opens the home screen when today's sync finishes. Every interaction with the view
 * goes through withView.
 */
package tv.melnolia.android.ui.login

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_login.*
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.adapter.rxjava2.HttpException
import timber.log.Timber
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncManager
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.model.entity.ApiPairingLogin
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.applySchedulers
import tv.melnolia.common.util.subscribeSafe

class LoginPresenter : BasePresenter<LoginActivity, Any, LoginPresenter.ViewModel>(){
    @Inject
    lateinit var config: Config
    @Inject
    lateinit var settingsRepo: SettingsRepository
    @Inject
    lateinit var syncManager: SyncManager


    /**
     * Form state bound to the layout; isInternetConnected starts true, so the screen treats the
     * device as online until the first connectivity result arrives.
     */
    inner class ViewModel : LoadingViewModel() {
        val isInternetConnected: ObservableBoolean = ObservableBoolean(true)
        val userName: ObservableField<String> = ObservableField<String>()
        val password: ObservableField<String> = ObservableField<String>()
    }

    override fun onCreateViewModel() : ViewModel{
        return ViewModel().apply {
            // Starts in the loaded state, so no progress is shown before a login attempt.
            setLoaded()
        }
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Each connectivity change is written into isInternetConnected; the subscription is passed
        // to attach().
        ReactiveNetwork.observeInternetConnectivity()
                .applySchedulers()
                .subscribeSafe{ isConnectedToInternet ->
                    viewModel.isInternetConnected.apply {
                        set(isConnectedToInternet)
                    }
                }.attach()

        // A finished sync for today opens the home screen through finishSync; an error in the
        // stream marks loading as failed.
        rxBus.register(SyncDayFinishedEvent::class)
                .filter({ it -> it.isToday() })
                .subscribe({ finishSync() },
                        { e ->
                            e.printStackTrace()
                            viewModel.setLoadingFailed()
                        }).attach()

        withView {
            login_password_field.setOnFocusChangeListener { view, isFocused ->
                when (isFocused) {
                    true -> {
                    }
                    false -> {
                        // The keyboard is hidden only when focus did not move to the username
                        // field, so switching between the two fields keeps it open.
                        if (!login_username_field.hasFocus()) {
                            hideKeyboard(view)
                        }
                    }
                }

                val password = viewModel.password.get()

                // On any focus change, a non-blank password clears its error; for example, typing
                // x after a failed attempt and then leaving the field removes the message.
                if (password != null && !password.isBlank()) {
                    binding.loginPasswordLayout.error = null
                    binding.loginPasswordLayout.isErrorEnabled = false
                }
            }

            login_username_field.setOnFocusChangeListener { view, isFocused ->
                when (isFocused) {
                    true -> {
                    }
                    false -> {
                        // Mirrors the password field's rule: the keyboard stays open when focus
                        // moves to the password field.
                        if (!login_password_field.hasFocus()) {
                            hideKeyboard(view)
                        }
                    }
                }

                val username = viewModel.userName.get()

                if (username != null && !username.isBlank()) {
                    binding.loginUsernameLayout.error = null
                    binding.loginUsernameLayout.isErrorEnabled = false
                }
            }

            fixEditTextPadding()
        }
    }

    fun onLoginClick() {
        // evaluateFields returns null when a field is blank, and then no request is made.
        val afterData = evaluateFields() ?: return

        // The pairingWithCode resource chooses between a password-only login and one that sends
        // the login, the password and the brand id.
        val subscription = if (context.resources.getBoolean(R.bool.pairingWithCode)) settingsRepo.login(afterData.password)
        else settingsRepo.login(afterData.login, afterData.password, afterData.id_brand)

        // doOnSubscribe shows loading when the request starts, and both success and error return
        // to loaded before the callbacks below run.
        subscription
                .applySchedulers()
                .doOnSuccess { viewModel.setLoaded() }
                .doOnError { viewModel.setLoaded() }
                .doOnSubscribe { viewModel.setLoading() }
                .subscribe(
                        { apiPairingResponse ->
                            Timber.d(apiPairingResponse.toString())
                            withView {
                                HomeActivity.start(this)
                                finish()
                            }
                        },
                        { error ->
                            var message = ""
                            // HTTP errors take their text from the response body; any other
                            // failure shows the server-unreachable message.
                            if (error is HttpException) {
                                message = getErrorMessage(error.response()?.errorBody())
                            } else {
                                withView { message = getString(R.string.dialog_server_unreachable_message) }
                            }
                            withView { snackbar(message) }
                            Timber.e(error)
                        }
                ).attach()
    }

    private fun getErrorMessage(responseBody: ResponseBody?): String {
        var message: String = ""
        // The server-unreachable text is the default, kept when the body is null, is not valid
        // JSON or lacks the expected fields.
        withView { message = getString(R.string.dialog_server_unreachable_message) }
        responseBody?.let {
            try {
                val jsonObject = JSONObject(responseBody.string())
                val messageObject = jsonObject.optJSONObject("message")
                // An object under message yields the first validation_errors entry, e.g.
                // {"message":{"validation_errors":["Bad code"]}} gives Bad code. Otherwise message
                // is read as a string, e.g. {"message":"Denied"} gives Denied, and optString gives
                // an empty string when the key is missing.
                if (messageObject != null) {
                    message = messageObject.getJSONArray("validation_errors").get(0).toString()
                } else {
                    message = jsonObject.optString("message")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return message
    }



    private fun evaluateFields(): ApiPairingLogin? {
        val username: String = viewModel.userName.get() ?: ""
        val password: String = viewModel.password.get() ?: ""
        var cancel = false

        // Old errors are cleared first and both checks then run, so a form with both fields blank
        // shows both errors at once.
        withView { resetErrors() }

        // Check for a valid username.
        if (username.isBlank()) {
            cancel = true
            withView { setUserNameError() }
        }

        // Check for a valid password.
        if (password.isBlank()) {
            cancel = true
            withView { setPasswordError() }
        }

        return when(cancel) {
            true -> null
            // config.getBrandId() must hold a decimal integer, or parseInt throws
            // NumberFormatException.
            false -> ApiPairingLogin(Integer.parseInt(config.getBrandId()), username, password)
        }
    }

    override fun loadTitle() {}

    private fun startSync() {
        // Marks the loading stage before asking SyncManager for an immediate sync.
        viewModel.setLoadingStage()
        syncManager.startSyncImmediately()
    }

    private fun finishSync() {
        withView {
            HomeActivity.start(this)
            finish()
        }
    }
}
