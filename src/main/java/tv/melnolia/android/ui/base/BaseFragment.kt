/*
 * Base fragment that pairs a presenter with a data-binding layout and forwards the presenter's
 * lifecycle. Before the presenter is built, onCreate wraps the presenter factory so that each
 * presenter it makes gets injected. onCreateView inflates the layout and hands the presenter and
 * its view model to it, and onViewCreated then runs the initialize hook. onActivityCreated links
 * the presenter to a parent presenter: the parent fragment's if there is one, otherwise the
 * activity's. The dialog, snackbar, unlock and permission helpers all go through the hosting
 * BaseActivity.
 */
package tv.melnolia.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evernote.android.state.StateSaver
import com.google.android.material.snackbar.Snackbar
import tv.melnolia.android.BR
import tv.melnolia.android.MyApplication
import nucleus5.factory.PresenterFactory

abstract class BaseFragment<P : BasePresenter<*, *, *>, Binding : ViewDataBinding> : WorkingNucleusFragment<P>(), BaseViewType<Binding> {

    /**
     * Reading binding before onCreateView has assigned it throws, so callers can check this first.
     */
    fun isBindingInitialized(): Boolean = ::binding.isInitialized

    abstract val FIREBASE_SCREEN_NAME: String?
    lateinit var binding: Binding
        private set

    /**
     * The cast throws if the fragment is hosted by anything other than a BaseActivity, and every
     * delegating helper below relies on it.
     */
    protected val baseActivity: BaseActivity<*, *>
        get() = activity as BaseActivity<*, *>

    override fun onCreate(savedState: Bundle?) {
        MyApplication.inject(this)

        // Dagger Injection in P should be performed here
        val factory = presenterFactory
        // The wrapper must be installed before super.onCreate, so that any presenter made through
        // the factory is injected before use. If there was no original factory, the wrapper yields
        // null.
        presenterFactory = PresenterFactory {
            factory?.let {
                val presenter = it.createPresenter()
                MyApplication.inject(presenter)
                presenter
            }
        }

        super.onCreate(savedState)
        // Restores the fields of this fragment that StateSaver tracks, taking them from the same
        // bundle; a null bundle leaves them unchanged.
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onResume() {
        // The presenter refreshes its title and orientation flags before the fragment's own resume
        // runs.
        presenter.onResume()
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout id comes from the subclass. The view is not attached to the container here,
        // because the fragment framework attaches it.
        binding = DataBindingUtil.inflate(inflater, this.onCreateLayout(), container, false)

        // A layout without such variables ignores them.
        binding.setVariable(BR.presenter, presenter)
        binding.setVariable(BR.viewModel, presenter?.viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclass setup runs against a binding that already holds the presenter and view model
        // variables.
        binding.initialize()
        super.onViewCreated(view, savedInstanceState)
    }

    protected abstract fun onCreateLayout(): Int
    protected open fun Binding.initialize() {}
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        StateSaver.saveInstanceState(this, bundle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A top-level fragment takes the activity's presenter as parent. A nested fragment needs a
        // BaseFragment parent, otherwise the cast throws.
        if (parentFragment == null) {
            presenter?.setParent(baseActivity.presenter as BasePresenter<*, *, *>)
        } else {
            val parentFragment = parentFragment as BaseFragment<*, *>
            presenter?.setParent(parentFragment.presenter as BasePresenter<*, *, *>)
        }
    }

    /**
     * Runs body with the binding as receiver and returns its result. It throws if called before
     * onCreateView.
     */
    fun <ReturnType> withBinding(body: Binding.() -> ReturnType): ReturnType {
        return body.invoke(binding)
    }

    override fun dialog(): AlertDialog.Builder {
        return baseActivity.dialog()
    }

    override fun failureDialog(title: Int): AlertDialog {
        return baseActivity.failureDialog(title)
    }

    override fun unlock(isLocked: Boolean, callback: () -> Unit) {
        baseActivity.unlock(isLocked, callback)
    }

    override fun snackbar(messageRes: Int, length: Int): Snackbar {
        return baseActivity.snackbar(messageRes, length)
    }

    fun snackbar(@StringRes messageRes: Int, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit = {}) {
        baseActivity.snackbar(messageRes, length, f)
    }

    fun snackbar(message: String, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit = {}) {
        baseActivity.snackbar(message, length, f)
    }

    open fun onReinstated() {

    }

    fun requestPermission(permission: String, explanation: String, onGranted: () -> Unit, onDenied: () -> Unit) {
        baseActivity.requestPermission(permission, explanation, onGranted, onDenied)
    }

    fun requestPermissionSoft(permission: String, onGranted: () -> Unit, onDenied: () -> Unit) {
        baseActivity.requestPermissionSoft(permission, onGranted, onDenied)
    }
}
