/*
 * Splash screen whose behaviour lives in SplashScreenPresenter. The activity itself only supplies
 * its layout and two launch helpers. Both helpers start it as the root of a fresh task, and one of
 * them also carries an error message for the presenter to show.
 */
package tv.melnolia.android.ui.splash

import android.content.Context
import android.content.Intent

import nucleus5.factory.RequiresPresenter

import tv.melnolia.android.R
import tv.melnolia.android.databinding.ActivitySplashBinding
import tv.melnolia.android.ui.base.BaseActivity

@RequiresPresenter(SplashScreenPresenter::class)
class SplashActivity : BaseActivity<SplashScreenPresenter, ActivitySplashBinding>() {
    override val FIREBASE_SCREEN_NAME: String?
        get() = null

    override fun onCreateLayout(): Int = R.layout.activity_splash

    override fun ActivitySplashBinding.initialize() {

    }

    companion object {
        /**
         * Intent extra key that the presenter reads in onCreate; when it is present, the message
         * is shown in a dialog instead of syncing or opening home.
         */
        const val ERROR_MESSAGE_EXTRA = "error_message_extra"

        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK lets a non-activity context start it, and CLEAR_TASK removes every activity
            // already in the task, so the splash becomes the only screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        fun start(context: Context, errorMessage: String) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(ERROR_MESSAGE_EXTRA, errorMessage)
            context.startActivity(intent)
        }
    }
}
