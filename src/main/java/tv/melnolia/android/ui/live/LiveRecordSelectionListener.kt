package tv.melnolia.android.ui.live

import tv.melnolia.android.ui.base.BaseViewType

/**
 * Runs the record manager's dialogs and snackbars on the live screen once its view is there.
 */
internal class LiveRecordSelectionListener(private val presenter: LivePresenter) :
  (BaseViewType<*>.() -> Unit) -> Unit {
  override fun invoke(action: BaseViewType<*>.() -> Unit) {
    presenter.withView(action)
  }
}
