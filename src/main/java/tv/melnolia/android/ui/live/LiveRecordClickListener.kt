package tv.melnolia.android.ui.live

import tv.melnolia.android.ui.base.SwipeHelper

class LiveRecordClickListener(private val presenter: LivePresenter) :
  SwipeHelper.UnderlayButtonClickListener {
  override fun onClick(pos: Int) {
    // The row is redrawn even when the channel has no current programme to record.
    presenter.withView(LiveRecordRowRefresh(pos))
    presenter.viewModel.items.value[pos].item.currentEpg
      ?.let {
        // Remembered so the record result handler knows which row's flag to update.
        presenter.recordPositionToUpdate = pos
        // The programme carries only a recorded flag, so its stored record is looked up to delete
        // it; without one it is recorded.
        presenter.recordManager.saveOrDeleteWithoutChannelByRecorded(it.asRecorded())
      }
  }
}
