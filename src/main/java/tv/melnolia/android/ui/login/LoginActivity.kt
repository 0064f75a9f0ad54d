/*
 * Hosts the login form whose logic lives in LoginPresenter: the presenter validates input and
 * calls the error and keyboard helpers here. The activity itself hides the top artwork while the
 * soft keyboard is open and keeps the input fields' padding fixed.
 */
package tv.melnolia.android.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.android.synthetic.main.activity_login.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.ActivityLoginBinding
import tv.melnolia.android.ui.base.BaseActivity
import tv.melnolia.common.util.hideKeyboard
import tv.melnolia.common.util.showKeyboard
import tv.melnolia.common.util.toPx

@RequiresPresenter(LoginPresenter::class)
class LoginActivity : BaseActivity<LoginPresenter, ActivityLoginBinding>() {

    override val FIREBASE_SCREEN_NAME = "login"

    override fun onCreateLayout(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hiding the top background and image while the keyboard is open leaves room for the form;
        // both come back when it closes.
        KeyboardVisibilityEvent.setEventListener(this, { isOpen ->
            if (isOpen) {
                binding.loginTopBg.visibility = View.GONE
                binding.loginTopIv.visibility = View.GONE

            } else {
                binding.loginTopBg.visibility = View.VISIBLE
                binding.loginTopIv.visibility = View.VISIBLE

            }
        })
        // Makes links in the subtitle text respond to taps.
        login_subtitle.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // Padding is re-applied on every resume, so it is restored whenever the activity returns
        // to the foreground.
        fixEditTextPadding()
    }

    /**
     * Shows the username error text and calls showKeyboard on that field, so the user can correct
     * it straight away.
     */
    fun setUserNameError() {
        with(binding) {
            loginUsernameLayout.isErrorEnabled = true
            loginUsernameLayout.error = getString(R.string.error_username)
            showKeyboard(loginUsernameField)
        }
    }

    fun setPasswordError() {
        with(binding) {
            loginPasswordLayout.isErrorEnabled = true
            loginPasswordLayout.error = getString(R.string.error_password)
            showKeyboard(loginPasswordField)
        }
    }

    /**
     * Clears both field errors and turns their error state off; the presenter calls this before
     * each validation, so only the current failures stay visible.
     */
    fun resetErrors() {
        with(binding) {
            loginUsernameLayout.error = null
            loginUsernameLayout.isErrorEnabled = false
            loginPasswordLayout.error = null
            loginPasswordLayout.isErrorEnabled = false
            hideKeyboard()
        }

    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token selects the window whose keyboard is hidden; no extra flags are
        // passed.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    // Re-applies the vertical padding of the input fields once they are laid out
    fun fixEditTextPadding(){
        // post defers the change until the view has been laid out. The top padding becomes 0 and
        // the bottom padding becomes 15 passed through toPx, while the left and right padding are
        // kept.
        login_username_field.post {
            run {
                login_username_field.setPadding(login_username_field.paddingLeft,0,
                        login_username_field.paddingRight, 15.toPx(resources).toInt())
            }
        }

        login_password_field.post {
            run {
                login_password_field.setPadding(login_password_field.paddingLeft,0,
                        login_password_field.paddingRight, 15.toPx(resources).toInt())
            }
        }
    }
    companion object {
        fun start(context: Context) {
            val starter = Intent(context, LoginActivity::class.java)
            // NEW_TASK lets a context that is not an activity start this screen, and CLEAR_TOP
            // removes any activities above an existing LoginActivity in the task.
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }

}
