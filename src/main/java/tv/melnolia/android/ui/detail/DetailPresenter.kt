/*
 * Binds a detail screen to a facade chosen by DetailMode and forwards user actions to the parent
 * Coordinator. setValues first clears earlier state and subscriptions, then fills the ViewModel
 * from two facade streams: display attributes once and detail states over time. The click handlers
 * read the latest detailState or attributes, and do nothing while these are null. Most coordinator
 * and navigation calls are passed to the parent or left empty. A callback registered in onCreate
 * recomputes the action button weight sum whenever detailState changes.
 */
package tv.melnolia.android.ui.detail

import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import javax.inject.Inject

import tv.melnolia.android.R
import tv.melnolia.android.di.factory.DetailFacadeFactory
import tv.melnolia.android.presentation.detail.DetailFacade
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.base.TagClickPresenterInterface
import tv.melnolia.android.ui.home.Coordinator
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.util.isTablet
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList.CAME_FROM_TYPE
import tv.melnolia.common.model.entity.EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_ARCHIVE
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe

class DetailPresenter :
    BasePresenter<DetailFragment, Coordinator, DetailPresenter.ViewModel>(), DetailCoordinator,
    TagClickPresenterInterface {


    @Inject
    lateinit var detailFacadeFactory: DetailFacadeFactory

    override var epg: Epg? = null

    private var facade: DetailFacade? = null
    var isVideoSmall = false
    var mode: DetailMode? = null

    override val isPlayerVisible = ObservableBoolean(false)
    /**
     * Built lazily on the first record click, so the resources and repositories are read only
     * then; its messages are shown as a snackbar through the view.
     */
    val recordManager by lazy {
        RecordManager(recordedRepository, model, rxBus, context.resources) { message ->
            withView { showSnackbar(message) }
        }
    }
    override var detailBroadcastId: Long = -1

    /**
     * The expanded flag lives in the parent; with no parent, reads return false and writes are
     * dropped.
     */
    override var isPlayerExpanded: Boolean
        get() = parent?.isPlayerExpanded ?: false
        set(value) {
            parent?.isPlayerExpanded = value
        }

    /**
     * Requires a parent: the non-null assertion throws a NullPointerException if this is read
     * before one is set.
     */
    override val isExpanded: ObservableBoolean
        get() = parent?.isExpanded!!

    fun isTablet(): Boolean {
        return context.resources.isTablet
    }

    override fun onCreateViewModel(): ViewModel {
        return ViewModel()
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Runs on every detailState change; setting the state to null, as reset does, skips the
        // recomputation and leaves the last weight sum in place.
        viewModel.detailState.addOnPropertyChangedCallback { it.get()?.updateActionButtonsWeightSum() }
    }

    override fun loadTitle() {
        rxBus.post(ToolbarTitle(context.getString(R.string.detail_about_title)))
    }

    override fun onParentSet(parent: Coordinator) {}

    override fun navigateToTips() {
    }

    override fun navigateToRecordedGrid() {

    }

    override fun navigateToRecentlyWatched() {

    }

    override fun navigateToBestRated() {

    }

    override fun navigateToEpisodes(broadcastId: Long) {}

    override fun navigateToSimilar(broadcastId: Long) {}

    override fun navigateToTag(genreId: Long) {}

    override fun navigateToDetail(epg: Epg, isGeneral: Boolean) {
        parent?.navigateToDetail(epg, isGeneral)
    }

    override fun navigateToDetail(recorded: Recorded) {
        parent?.navigateToDetail(recorded)
    }

    override fun navigateToDetailByBroadcastId(broadcastId: Long, isGeneral: Boolean) {
        parent?.navigateToDetailByBroadcastId(broadcastId, isGeneral)
    }

    override fun openPlayerWithoutEpg(channel: Channel) {
        parent?.openPlayerWithoutEpg(channel)
    }

    override fun openPlayer(
        epg: Epg,
        cameFromType: CAME_FROM_TYPE,
        playFromBeginning: Boolean,
        cameFromListChannelList: List<Channel>?
    ) {
        parent?.openPlayer(epg, cameFromType, playFromBeginning, cameFromListChannelList)
    }

    override fun openPlayer(recorded: Recorded) {
        parent?.openPlayer(recorded)
    }

    override fun closePlayer() {
        parent?.closePlayer()
    }

    fun onPause() {}

    override fun onBackClicked() {
        withView {
            onBackButtonPressed()
        }
    }

    fun setValues(mode: DetailMode) {
        // Disposes the previous subscriptions first, so streams for an earlier mode cannot keep
        // writing into the shared view model fields.
        reset()
        this.mode = mode
        facade = detailFacadeFactory.getInstance(mode)
        withView {
            setupListeners()
        }
        // Loading is shown when the subscription starts; an error marks loading as failed, and a
        // success stores the attributes for the trailer and other bindings.
        facade?.loadAttributes()
            ?.doOnSubscribe { viewModel.setLoading() }
            ?.subscribeSafe({ viewModel.setLoadingFailed() }, {
                viewModel.detailDisplayAttributes.set(it)
            })
            ?.attach()
        facade?.observeStates()
            ?.applyViewModel(viewModel)
            ?.subscribeSafe { it ->
                viewModel.detailState.set(it)
                // The first state emission ends the loading state, even if the attributes request
                // has not finished yet.
                if (viewModel.loading) viewModel.setLoaded()
            }
            ?.attach()
    }

    private fun reset() {
        dispose()
        mode = null
        viewModel.detailDisplayAttributes.set(null)
        viewModel.detailState.set(null)
    }

    override fun playerVisibilityChanged(isVisible: Boolean) {}

    override fun updatePlayerIfPlayingLive(it: Channel) {
    }

    fun onBottomArrowClick() {
        withView { sendFocusLastView() }
    }

    /**
     * Does nothing until a state that has an EPG has arrived; plays from the archive, resuming
     * rather than restarting.
     */
    fun onActionPlayClick() {
        viewModel.detailState.get()?.epg?.let { epg ->
            parent?.openPlayer(epg, CAME_FROM_ARCHIVE, false)
        }
    }

    /**
     * Same as onActionPlayClick, except that playback starts at the beginning.
     */
    fun onActionPlayFromBeginningClick() {
        viewModel.detailState.get()?.epg?.let { epg ->
            parent?.openPlayer(epg, CAME_FROM_ARCHIVE, true)
        }
    }

    /**
     * Converts the current EPG into a Recorded for its own channel and passes it to the record
     * manager's save-or-delete call.
     */
    fun onActionRecordClick() {
        viewModel.detailState.get()?.epg?.let { epg ->
            recordManager.saveOrDeleteWithoutChannelByRecorded(epg.asRecorded(epg.channel))

        }
    }

    fun onTrailerClicked() {
        // Without loaded attributes or a trailer URL, the click is ignored.
        val trailerUrl = viewModel.detailDisplayAttributes.get()?.trailerUrl ?: return

        withView { onTrailerButtonPressed(trailerUrl) }
    }

    override fun onTagClick(id: Long) {
        parent?.navigateToTag(id)
    }

    fun onSimilarClick() {
        viewModel.detailState.get()?.let { parent?.navigateToSimilar(it.broadcastId) }
    }

    fun onEpisodesClick() {
        viewModel.detailState.get()?.let { parent?.navigateToEpisodes(it.broadcastId) }
    }

    /**
     * Adds one for each of three conditions: playable now or resumable, backwards playable, and
     * recordable or already recorded. For example, isNow true, isBackwardsPlayable true and
     * canRecord and isRecorded both false gives 1, then 2, then 2.
     */
    private fun DetailState.updateActionButtonsWeightSum() {
        val weightSum = if (isNow || lastRecentlyWatchedPosition > 0) 1 else 0
        val weightSumForBackwards = if (isBackwardsPlayable) weightSum.inc() else weightSum
        val weightSumForRecord = if (canRecord || isRecorded) weightSumForBackwards.inc()
        else weightSumForBackwards

        viewModel.buttonsWeightSum.set(weightSumForRecord)
    }

    inner class ViewModel : LoadingViewModel() {
        val detailDisplayAttributes = ObservableField<DetailDisplayAttributes>()
        val detailState = ObservableField<DetailState?>()
        /**
         * Starts at 3 until the first state triggers a recomputation.
         */
        val buttonsWeightSum = ObservableInt(3)
    }

}
