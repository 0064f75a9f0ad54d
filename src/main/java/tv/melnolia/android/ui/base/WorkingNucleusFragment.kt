/*
 * Hands every lifecycle step to a nucleus PresenterLifecycleDelegate. onCreate first restores the
 * saved presenter state and then makes the presenter, onResume attaches this fragment as its view,
 * onPause drops the view and onDestroy ends it. The presenter's state is nested in the fragment's
 * own bundle under one key, so subclasses can save their own keys beside it.
 */
package tv.melnolia.android.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import nucleus5.factory.PresenterFactory
import nucleus5.factory.ReflectionPresenterFactory
import nucleus5.presenter.Presenter
import nucleus5.view.PresenterLifecycleDelegate

/**
 * The androidx fragment counterpart of NucleusAppCompatActivity: the presenter named by
 * @RequiresPresenter is made on first use, kept over configuration changes, given this fragment as
 * its view while resumed and destroyed when the fragment goes for good.
 */
abstract class WorkingNucleusFragment<P : Presenter<*>> : Fragment() {

    private val presenterDelegate = PresenterLifecycleDelegate<P>(ReflectionPresenterFactory.fromViewClass(javaClass))

    var presenterFactory: PresenterFactory<P>?
        get() = presenterDelegate.presenterFactory
        set(value) {
            presenterDelegate.presenterFactory = value
        }

    val presenter: P
        get() = presenterDelegate.presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restoring before the presenter is first read lets the delegate bring back the
            // presenter state saved before recreation.
            presenterDelegate.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_STATE_KEY))
        }
        // This is read only for its side effect: the presenter exists from onCreate on, before
        // onResume attaches any view.
        presenterDelegate.presenter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(PRESENTER_STATE_KEY, presenterDelegate.onSaveInstanceState())
    }

    override fun onResume() {
        super.onResume()
        presenterDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        presenterDelegate.onDropView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // On rotation isChangingConfigurations is true, so false is passed and the presenter
        // outlives the fragment. When the activity really finishes, true is passed and the
        // presenter is destroyed.
        presenterDelegate.onDestroy(!requireActivity().isChangingConfigurations)
    }

    companion object {
        private const val PRESENTER_STATE_KEY = "presenter_state"
    }
}
