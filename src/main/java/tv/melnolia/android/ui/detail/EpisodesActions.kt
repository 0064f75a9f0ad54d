/*
 * Builds the episodes screen's handlers as lambdas whose receiver is EpisodesFragment or
 * BaseViewType, so the presenter chooses the action and the view runs it. Recording goes through
 * the presenter's RecordManager. recordManagerCallback lets that manager's view actions wait for
 * the screen through withView.
 */
package tv.melnolia.android.ui.detail

import tv.melnolia.android.ui.base.BaseViewType
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_EPISODES

/**
 * Asks for the PIN when the episode is locked, then plays it; the player may move between the
 * channels of the listed episodes.
 */
internal fun onPlayClickedAction(
    epg: Epg,
    presenter: EpisodesPresenter,
    channels: List<Channel>
): EpisodesFragment.() -> Unit = {
    unlock(epg.isLocked()) {
        // Navigation goes through the parent coordinator. With no parent set, the unlocked play
        // does nothing.
        presenter.parent?.openPlayer(epg, CAME_FROM_EPISODES, false, channels)
    }
}

/**
 * Records the episode's broadcast, or asks to delete it when it is already recorded.
 */
internal fun onRecordClickedAction(epg: Epg, presenter: EpisodesPresenter): EpisodesFragment.() -> Unit = {
    presenter.recordManager.saveOrDeleteWithoutChannelByRecorded(epg.asRecorded(epg.channel))
}

/**
 * The RecordManager's view actions run on the episodes screen once it is attached.
 */
internal fun recordManagerCallback(presenter: EpisodesPresenter): (BaseViewType<*>.() -> Unit) -> Unit = { action ->
    presenter.withView(action)
}
