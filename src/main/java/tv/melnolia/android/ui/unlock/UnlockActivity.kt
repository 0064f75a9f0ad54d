/*
 * Shows a four-field PIN entry screen that is started for a result. Its presenter calls the digit
 * methods to move focus one field forward as each digit arrives, sets the PIN_OK result and
 * finishes on a correct PIN, and routes a failed check back here.
 */
package tv.melnolia.android.ui.unlock

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.ActivityUnlockBinding
import tv.melnolia.android.ui.base.BaseActivity

@RequiresPresenter(UnlockScreenPresenter::class)
class UnlockActivity : BaseActivity<UnlockScreenPresenter, ActivityUnlockBinding>() {

	override fun onCreateLayout(): Int = R.layout.activity_unlock

	override fun ActivityUnlockBinding.initialize() {

	}

	fun onFirstDigit() {
		binding.etPin2.requestFocus()
	}

	fun onSecondDigit() {
		binding.etPin3.requestFocus()
	}

	fun onThirdDigit() {
		binding.etPin4.requestFocus()
	}

	fun focusFirstPinField() {
		binding.etPin1.requestFocus()
	}

	/**
	 * The PIN was wrong or could not be checked: the fields are emptied for a new try.
	 */
	fun onPinCheckError(presenter: UnlockScreenPresenter) {
		presenter.deleteEtAndFocusFirst()
		snackbar(R.string.unlock_wrong_pin)
	}

	companion object {
		fun start(activity: AppCompatActivity) {
			// The same PIN_OK constant is used as the request code here and as the result code the
			// presenter sets.
			activity.startActivityForResult(Intent(activity, UnlockActivity::class.java), BaseActivity.PIN_OK)
		}
	}

	override val FIREBASE_SCREEN_NAME="channel_lock"
}
