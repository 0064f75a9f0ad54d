package tv.melnolia.android.ui.live

import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded

/**
 * Applies the outcome of a record or delete request to the row saved in recordPositionToUpdate,
 * which LiveRecordClickListener sets before it calls the record manager.
 */
class LiveRecordResultHandler(private val presenter: LivePresenter) :
  (Recorded, Epg?) -> Unit {
  override fun invoke(recorded: Recorded, epg: Epg?) {
    // -1 means no row is waiting for a result.
    if (presenter.recordPositionToUpdate > -1) {
      presenter.viewModel.items.value[presenter.recordPositionToUpdate].item.currentEpg?.run {
        // A null epg clears the flag to false.
        isRecorded = epg?.isRecorded ?: false
      }
      // The position is reset so that a later result cannot change this row again.
      presenter.recordPositionToUpdate = -1
    }
  }
}
