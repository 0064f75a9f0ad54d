/*
 * Holds the four single-character PIN fields and reacts to each edit. A one-character value moves
 * focus to the next field, and in the fourth field it starts the repository check on the joined
 * digits. Any other value in fields two to four, including an empty one, clears every field and
 * refocuses the first. A successful check sets PIN_OK and finishes the activity, while an error
 * hands control back to the activity.
 */
package tv.melnolia.android.ui.unlock

import android.os.Bundle
import androidx.databinding.ObservableField
import javax.inject.Inject
import tv.melnolia.android.ui.base.BaseActivity
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe

class UnlockScreenPresenter : BasePresenter<UnlockActivity, Any, UnlockScreenPresenter.UnlockScreenViewModel>() {

	override fun onCreateViewModel(): UnlockScreenViewModel = UnlockScreenViewModel()

	@Inject
	lateinit var config: Config

	@Inject
	lateinit var settings: SettingsRepository

	inner class UnlockScreenViewModel : LoadingViewModel() {

		val p1: ObservableField<String> = ObservableField("")
		val p2: ObservableField<String> = ObservableField("")
		val p3: ObservableField<String> = ObservableField("")
		val p4: ObservableField<String> = ObservableField("")

		init {
			setLoaded()
		}
	}

	override fun loadTitle() {

	}

	override fun onCreate(savedState: Bundle?) {
		super.onCreate(savedState)
		viewModel.p1.addOnPropertyChangedCallback {
			if (it.get()?.length == 1) {
				withView { onFirstDigit() }
			}
		}
		viewModel.p2.addOnPropertyChangedCallback {
			if (it.get()?.length == 1) {
				withView { onSecondDigit() }
			} else {
				// Example: deleting the digit in field 2 sets p2 to "", so all four fields are
				// cleared. The nested clears stop because ObservableField does not notify when the
				// new value equals the old one.
				deleteEtAndFocusFirst()
			}
		}
		viewModel.p3.addOnPropertyChangedCallback {
			if (it.get()?.length == 1) {
				withView { onThirdDigit() }
			} else {
				deleteEtAndFocusFirst()
			}
		}
		viewModel.p4.addOnPropertyChangedCallback {
			if (it.get()?.length == 1) {
				checkPin()
			} else {
				deleteEtAndFocusFirst()
			}

		}
	}


	internal fun deleteEtAndFocusFirst() {
		viewModel.p1.set("")
		viewModel.p2.set("")
		viewModel.p3.set("")
		viewModel.p4.set("")
		withView { focusFirstPinField() }
	}

	private fun checkPin() {
		// With digits 1, 2, 3 and 4 in the fields, the string "1234" is checked.
		settings.isPinCorrect("${viewModel.p1.get()}${viewModel.p2.get()}${viewModel.p3.get()}${viewModel.p4.get()}")
				.subscribeSafe(onError = {
					withView { onPinCheckError(this@UnlockScreenPresenter) }
				}) {
					withView {
						setResult(BaseActivity.PIN_OK)
						finish()
					}
				}
	}
}
