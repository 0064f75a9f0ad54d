/*
 * Hosts every screen's data-bound layout inside a shared base container and adds helpers for
 * dialogs, snackbars, runtime permissions and PIN gating. onCreate injects dependencies, restores
 * saved fields, inflates the subclass layout into the container and binds the presenter and its
 * view model. unlock runs a callback at once or first routes through UnlockActivity, whose result
 * in onActivityResult replays the stored callback. onPause starts and onResume stops the
 * application's transition timer, and resuming after the app was in the background clears the
 * unlocked flag so the next locked action asks for the PIN again.
 */
package tv.melnolia.android.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evernote.android.state.StateSaver
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import javax.inject.Inject
import nucleus5.view.NucleusAppCompatActivity
import tv.melnolia.android.BR
import tv.melnolia.android.MyApplication
import tv.melnolia.android.R
import tv.melnolia.android.ui.unlock.UnlockActivity
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.model.Model

abstract class BaseActivity<P : BasePresenter<*, *, *>, Binding : ViewDataBinding> : NucleusAppCompatActivity<P>(), BaseViewType<Binding>
{
    private lateinit var baseContainer: ViewGroup
    lateinit var binding: Binding
        private set

    @Inject lateinit var model: Model
    @Inject lateinit var settingsRepository: SettingsRepository

    protected abstract fun onCreateLayout(): Int

    /**
     * Holds only the most recent callback passed to startUnlockingProcedure; a second locked
     * request before the PIN result replaces the first.
     */
    private lateinit var unlockCallback: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Injection comes first so model and settingsRepository are set before any later step here
        // reads them.
        MyApplication.inject(this)

        super.onCreate(savedInstanceState)

        super.setContentView(R.layout.activity_base)
        // The !! throws if activity_base has no base_container view, since every subclass layout
        // and snackbar depends on it.
        baseContainer = findViewById<ViewGroup>(R.id.base_container)!!

        // Saved fields are restored before the binding is built, so the initialize hook and bound
        // variables see restored values.
        StateSaver.restoreInstanceState(this, savedInstanceState)

        val viewModel = presenter.viewModel

        // Layout inflated into the base container
        binding = DataBindingUtil.inflate(layoutInflater, onCreateLayout(), baseContainer, true)
        binding.setVariable(BR.presenter, presenter)
        binding.setVariable(BR.viewModel, viewModel)
        // Runs after both variables are set, so subclass setup can rely on presenter and viewModel
        // already being bound.
        binding.initialize()
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    @Suppress("unused")
    inline fun <ReturnType> withBinding(body: Binding.() -> ReturnType): ReturnType = `access$binding`.body()

    /**
     * The accessor that inlined withBinding call sites read.
     */
    @PublishedApi
    internal var `access$binding`: Binding
        get() = binding
        set(value)
        {
            binding = value
        }

    override fun dialog(): AlertDialog.Builder = AlertDialog.Builder(this)

    override fun failureDialog(title: Int): AlertDialog =
            dialog()
                    .setMessage(title)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .show()

    /**
     * The trailing empty lambda resolves to the three-argument string-resource overload instead of
     * recursing into this method.
     */
    override fun snackbar(message: Int, duration: Int): Snackbar = snackbar(message, duration) {}

    override fun unlock(isLocked: Boolean, callback: () -> Unit)
    {
        // Three cases: not locked runs the callback without touching the flag; locked and already
        // unlocked refreshes the flag and runs it; locked and not unlocked defers it to the PIN
        // screen.
        if (!isLocked || isLocked && model.isUnlocked)
        {
            if (isLocked)
            {
                model.isUnlocked = true
            }
            callback()
        }
        else
        {
            startUnlockingProcedure(callback)
        }
    }

    /**
     * Hook called once at the end of onCreate with the binding as receiver; the default does
     * nothing.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun Binding.initialize() = Unit

    private fun startUnlockingProcedure(unlock: () -> Unit)
    {
        unlockCallback = unlock
        UnlockActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode is not checked, so any child activity returning PIN_OK marks the model
        // unlocked and replays the stored callback.
        if (resultCode == PIN_OK)
        {
            // A lateinit read before assignment would throw, which happens if PIN_OK arrives
            // without startUnlockingProcedure having run.
            if (::unlockCallback.isInitialized)
            {
                unlockCallback()
            }
            model.isUnlocked = true
        }
    }

    override fun onResume()
    {
        super.onResume()
        presenter.onResume()

        // Returning from background locks the content again
        (application as MyApplication).apply {
            // Resetting the flag here makes the next unlock(true, ...) go through UnlockActivity
            // again.
            if (wasInBackground)
            {
                model.isUnlocked = false
            }
            stopActivityTransitionTimer()
        }
    }

    override fun onPause()
    {
        super.onPause()
        (application as MyApplication).startActivityTransitionTimer()
    }

    abstract val FIREBASE_SCREEN_NAME: String?

    companion object
    {
        // Result code returned by the unlock screen on a correct PIN
        val PIN_OK = 1203
    }

    /**
     * Resolves the string resource and delegates, so both overloads share one anchoring and
     * display path.
     */
    fun snackbar(@StringRes messageRes: Int, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit = {}): Snackbar
    {
        val s = getString(messageRes)
        return snackbar(s, length, f)
    }

    fun snackbar(message: String, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit = {}): Snackbar
    {
        // Anchored on baseContainer rather than the subclass root, so this works for any inflated
        // layout.
        val snackbar = Snackbar.make(baseContainer, message, length)
        // The configuration lambda runs before show, so actions or callbacks it adds are in place
        // when the bar appears.
        snackbar.f()
        snackbar.show()
        return snackbar
    }

    fun requestPermission(permission: String, explanation: String, onGranted: () -> Unit, onDenied: () -> Unit)
    {
        Dexter.withActivity(this)
                .withPermission(permission)
                .withListener(object : PermissionListener
                {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?)
                    {
                        onGranted()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse?)
                    {
                        onDenied()
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?)
                    {
                        // OK resumes the system permission prompt and Cancel ends the request,
                        // which reaches onPermissionDenied through Dexter.
                        dialog()
                                .setMessage(explanation)
                                .setPositiveButton(android.R.string.ok) { _, _ -> token?.continuePermissionRequest() }
                                .setNegativeButton(android.R.string.cancel) { _, _ -> token?.cancelPermissionRequest() }
                                .show()
                    }
                })
                .check()
    }

    fun requestPermissionSoft(permission: String, onGranted: () -> Unit, onDenied: () -> Unit)
    {
        Dexter.withActivity(this)
                .withPermission(permission)
                .withListener(object : PermissionListener
                {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?)
                    {
                        onGranted()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse?)
                    {
                        onDenied()
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?)
                    {
                        // Unlike requestPermission, no explanation is shown; the request simply
                        // continues to the system prompt.
                        token?.continuePermissionRequest()
                    }
                })
                .check()
    }
}
