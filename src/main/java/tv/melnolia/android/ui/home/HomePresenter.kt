/*
 * Drives the home screen: it turns view model changes and event bus messages into commands sent to
 * the view through withView, and it reloads groups and recording totals after a sync. onCreate
 * sets up the callbacks and subscriptions, starts a sync right away and then every four minutes,
 * and loads groups and the recordings sum. EPG caching starts in onResume and is disposed in
 * onPause. Before each open-player command, a came-from context is attached to the Epg. The view
 * model's bindable getters then turn the recordings sum and the configured quota into capacity
 * figures.
 */
package tv.melnolia.android.ui.home

import android.app.AlarmManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong

import com.bumptech.glide.Glide
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.roundToLong

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

import tv.melnolia.android.BR
import tv.melnolia.android.model.sync.SyncManager
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.player.PlayerFragment
import tv.melnolia.android.ui.splash.SplashActivity
import tv.melnolia.android.util.GroupRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface
import tv.melnolia.android.view.home.HomeContainerFrameLayout
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.GroupChRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.model.entity.EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_ARCHIVE
import tv.melnolia.common.model.entity.EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_EPISODES
import tv.melnolia.common.model.entity.EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_RECENTLY_WATCHED
import tv.melnolia.common.model.entity.EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_RECORDS
import tv.melnolia.common.model.entity.EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_UNSPECIFIED
import tv.melnolia.common.model.entity.GroupCh
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.FinishScrollEvent
import tv.melnolia.common.model.rxbus.GroupSelectedEvent
import tv.melnolia.common.model.rxbus.MakeVideoSmallEvent
import tv.melnolia.common.model.rxbus.NewConfiguration
import tv.melnolia.common.model.rxbus.PlayerVisibilityChangedEvent
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.model.rxbus.ScrollEvent
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.applySchedulers
import tv.melnolia.common.util.or
import tv.melnolia.common.util.subscribeSafe

class HomePresenter : BasePresenter<HomeActivity, Any, HomePresenter.ViewModel>(),
	SyncedCoordinator, HomeContainerFrameLayout.HomeContainerFLListener,
	SearchViewPresenterInterface {

	@Inject
	lateinit var syncManager: SyncManager

	@Inject
	lateinit var config: Config

	@Inject
	lateinit var database: AppDatabase

	@Inject
	lateinit var channelRepo: ChannelRepository

	@Inject
	lateinit var epgRepo: EpgRepository

	@Inject
	lateinit var tagRepository: TagRepository

	@Inject
	lateinit var recentlyWatchedRepo: RecentlyWatchedRepository

	@Inject
	lateinit var groupChRepository: GroupChRepository

	@Inject
	lateinit var settingsRepository: SettingsRepository

	/**
	 * Starts at group 1. loadGroups falls back to 1 when the current id is not among the loaded
	 * groups. Each change calls reactToSelectedGroup on the view through the callback set in
	 * onCreate.
	 */
	override val selectedGroup = ObservableLong(1)
	override var firstVisibleChild = 0
	override val query = ObservableField<String?>("")
	override var detailBroadcastId = -1L
	/**
	 * Backed by viewModel.epg, so bindings observing the view model see every assignment made
	 * through this property.
	 */
	override var epg: Epg?
		get() = viewModel.epg.get()
		set(value) {
			viewModel.epg.set(value)
		}
	override var isPlayerExpanded: Boolean
		get() = viewModel.isPlayerExpanded.get()
		set(value) {
			viewModel.isPlayerExpanded.set(value)
		}
	override val isPlayerVisible: ObservableBoolean
		get() = viewModel.isPlayerVisible
	override val isExpanded: ObservableBoolean
		get() = viewModel.isExpanded

	val isGroupsSelected: ObservableBoolean
		get() = viewModel.isGroupsSelected

	val isFeatureSearchEnabled
		get() = config.isFeatureSearchEnabled

	val isFeatureChannelGroupsEnabled
		get() = config.isFeatureChannelGroupsEnabled


	override fun onCreateViewModel() = ViewModel()

	override fun onCreate(savedState: Bundle?) {
		super.onCreate(savedState)

		// Base Homepresenter
		viewModel.isPlayerVisible.addOnPropertyChangedCallback {
			withView(PlayerVisibleView(it.get()))
			rxBus.post(PlayerVisibilityChangedEvent(it.get()))
		}

		// Glide requires the disk cache to be cleared off the main thread, and the memory cache to
		// be cleared on it. That is why the two calls are split across fromCallable and
		// subscribe.
		Observable.fromCallable {
			Glide.get(this.context).clearDiskCache()
		}.subscribeSafe {
			Glide.get(this.context).clearMemory()
		}

		// Stores the latest connectivity state in isInternetConnected. Both openPlayer and
		// openPlayerWithoutEpg read it to choose the offline path.
		ReactiveNetwork.observeInternetConnectivity()
			.applySchedulers()
			.subscribeSafe {
				viewModel.isInternetConnected.set(it)
			}.attach()

		startPeriodicalSync()

		// An error response opens the splash screen with the message, or an empty string when it
		// is null, and finishes this activity. A logout result clears the user's data. Any other
		// result reloads the recordings sum and the groups, but only when channel settings did not
		// change. The error callback ignores errors.
		rxBus.register(SyncFinishedEvent::class).subscribe({
			val resultType: Int = it.type
			if (resultType == Synchronization.RET_SYNC_ERROR_RESPOSNE) {
				val error = it.message
				withView {
					SplashActivity.start(this, error ?: "")
					finish()
				}
			} else if (resultType == Synchronization.RET_SYNC_USER_LOGOUT) {
				this.logoutUser()
			} else if (!it.hasChannelsSettingsChanged) {
				loadRecordedSum()
				loadGroups()
			}
		}, { }).attach()
		rxBus.register(ToolbarTitle::class).subscribe {
			viewModel.toolbarTitle.set(it.title)
		}.attach()

		loadGroups()

		// Opening or closing the group list goes to the view through groupsHideShow, with the new
		// boolean value.
		isGroupsSelected.addOnPropertyChangedCallback {
			withView {
				groupsHideShow(it.get())
			}
		}
		selectedGroup.addOnPropertyChangedCallback {
			withView {
				reactToSelectedGroup(it.get())
			}
		}
		rxBus.register(GroupSelectedEvent::class).subscribeSafe {
			selectedGroup.set(it.idGroup)
		}.attach()

		rxBus.register(RecordedUpdateEvent::class).subscribeSafe {
			loadRecordedSum()
		}.attach()

		viewModel.isVideoSmall.addOnPropertyChangedCallback {
			withView(VideoSmallView(it))
		}

		withView {
			binding.homeContainer.setListener(this@HomePresenter)
		}

		loadRecordedSum()

		withView {
			binding.flLiveSearch.setPresenter(this@HomePresenter)
		}
	}

	private fun loadRecordedSum() {
		// Totals lengthMillis over all recordings. For example, recordings of 90 and 45 minutes
		// give 8,100,000 ms. sumMillis is a plain field, so the four bindable getters derived from
		// it are notified by hand afterwards.
		recordedRepository.getAllRecords()
			.flattenAsFlowable { o -> o }
			.toList()
			.map { list ->
				var sumDuration = 0L
				for (recorded: Recorded in list)
					sumDuration += recorded.lengthMillis
				sumDuration
			}.subscribeSafe {
				viewModel.sumMillis = it
				viewModel.notifyPropertyChanged(BR.remainingCapacity)
				viewModel.notifyPropertyChanged(BR.remainingCapacityPerc)
				viewModel.notifyPropertyChanged(BR.usedHours)
				viewModel.notifyPropertyChanged(BR.usedMinutes)
			}
	}

	private fun loadGroups() {
		groupChRepository.geAllGroups()
			.map {
				GroupRVItem(it)
			}.toList()
			.applyViewModel(viewModel)
			.subscribeSafe { groupRVItems ->
				viewModel.items.update(groupRVItems)

				// if only one group, then it's not needed, lets hide it
				setGroupSelectionVisibility(groupRVItems.size > 1)

				var containsSelectedId = false // there needs to be always one option selected
				for (g: GroupRVItem in groupRVItems) {
					when {
						g.item.id == selectedGroup.get() -> containsSelectedId = true
					}
				}
				when {
					// For example, if the selection is 5 but the loaded ids are 1, 2 and 3, it
					// resets to 1. That fires the selectedGroup callback and updates the view.
					!containsSelectedId -> selectedGroup.set(1)
				}
			}
	}

	private fun setGroupSelectionVisibility(shouldBeVisible: Boolean) {
		this.withView {
			// Runs the binding's first pass (selector shown by the feature flag alone) before it
			// could undo this; the selector needs both the feature and more than one group.
			binding.executePendingBindings()
			binding.groupsToolbar.visibility =
				if (shouldBeVisible && isFeatureChannelGroupsEnabled) View.VISIBLE else View.GONE
		}
	}

	private fun startPeriodicalSync() {
		// startWith(0) triggers the first sync as soon as onCreate subscribes; later syncs follow
		// every four minutes.
		Observable.interval(4, TimeUnit.MINUTES)
			.startWith(0).subscribeSafe {
				syncManager.startSyncImmediately()
			}.attach()
	}

	private fun logoutUser() {
		// Logs out in config and empties every database table inside the callable. LogoutDoneView
		// is sent to the view only after both steps have run.
		Completable.fromCallable {
			config.logout()
			database.clearAllTables()
		}.subscribeSafe {
			withView(LogoutDoneView)
		}
	}

	/**
	 * A null configuration is dropped without posting anything.
	 */
	fun postNewConfiguration(newConfig: Configuration?) {
		if (null == newConfig)
			return
		rxBus.post(NewConfiguration(newConfig))
	}

	fun onGroupItemClicked(group: GroupCh) {
		// A group with a null id leaves the selection unchanged, but the group list is still
		// closed.
		group.id?.let {
			selectedGroup.set(it.toLong())
		}
		viewModel.isGroupsSelected.set(false)
	}

	fun onGroupsClicked() {
		viewModel.isGroupsSelected.set(!viewModel.isGroupsSelected.get())
	}

	/**
	 * Searchview
	 */
	fun onSearchClicked() {
		withView(OnSearchClickedView)
	}

	override fun openPlayerWithoutEpg(channel: Channel) {
		// When offline, any open player is closed before the offline view is shown, so no stale
		// stream stays on screen.
		if (!viewModel.isInternetConnected.get()) {
			closePlayer()
			withView(OpenPlayerWithoutEpgOffline)
		} else {
			viewModel.isPlayerVisible.set(true)

			// The channel passes through unchanged. The map only records an archive context for
			// the channel's current programme, and only when that programme exists and its id is
			// not -1.
			Observable.just(channel)
				.map { ch ->
					// adding info that we are playing from archive
					val currentEpg = channel.currentEpg
					if (null != currentEpg
						&& currentEpg.id != -1L) {
						addCameFromType(
							currentEpg,
							CAME_FROM_ARCHIVE, null
						)
					}
					ch
				}.subscribeSafe {
					withView(OpenChannelPlayer(this, channel))
				}
		}
	}

	override fun openPlayer(
		epg: Epg,
		cameFromType: EpgCameFromWithList.CAME_FROM_TYPE, playFromBeginning: Boolean,
		cameFromListChannelList: List<Channel>?
	) {
		if (!viewModel.isInternetConnected.get()) {
			closePlayer()
			withView(OpenPlayerOffline)
		} else {
			// Airing now without playFromBeginning gives LIVE. playFromBeginning gives BEGINNING
			// whether or not the programme is airing. Every other case, including a programme that
			// is not airing now, gives ARCHIVE.
			val type = when {
				epg.isNow() && !playFromBeginning -> PlayerFragment.Companion.PlayFromType.LIVE
				playFromBeginning -> PlayerFragment.Companion.PlayFromType.BEGINNING
				else -> PlayerFragment.Companion.PlayFromType.ARCHIVE
			}
			viewModel.isPlayerVisible.set(true)

			// The Epg is given its came-from context inside map, so the context is set before
			// OpenEpgPlayer hands the same Epg to the view.
			Observable.just(epg)
				.map {
					addCameFromType(it, cameFromType, cameFromListChannelList)
					it
				}.subscribeSafe {
					withView(OpenEpgPlayer(epg, type))
				}
		}
	}

	@SuppressWarnings("ConstantConditions")
	private fun addCameFromType(
		epg: Epg, cameFromType: EpgCameFromWithList.CAME_FROM_TYPE,
		cameFromListChannelList: List<Channel>?
	) {
		// An Epg with no channel returns early and keeps its existing epgCameFrom.
		val channel = epg.channel ?: return

		when (cameFromType) {
			CAME_FROM_ARCHIVE -> {
				// Loads the channel's programmes for the day of its current programme's start, or
				// of now when there is none. Each programme is mapped to its own channel, falling
				// back to this channel. The calling thread blocks until the list is built.
				epg.epgCameFrom =
					epgRepo.getAllEpgsForDayAndChannel(
						channel,
						channel.currentEpg?.startMillis
							?: System.currentTimeMillis()
					).flattenAsFlowable { o -> o }.map {
						it.channel ?: channel
					}
						.toList()
						.map { channelList ->
							EpgCameFromWithList(CAME_FROM_ARCHIVE, channelList)
						}
						.blockingGet()
			}
			CAME_FROM_RECORDS -> {
				// Each recording is converted to an Epg, and those without a channel are dropped,
				// so the list holds one channel per remaining recording.
				val channelList: MutableList<Channel> = recordedRepository.getAllRecords()
					.flattenAsFlowable { o -> o }
					.map { it.toEpg() }
					.filter { null != it.channel }
					.map { Objects.requireNonNull<Channel>(it.channel) }
					.toList()
					.blockingGet()

				epg.epgCameFrom = EpgCameFromWithList(CAME_FROM_RECORDS, channelList)
			}
			CAME_FROM_RECENTLY_WATCHED -> {
				val channelList = recentlyWatchedRepo.getRecentlyWatchedForDashboard()
				epg.epgCameFrom = EpgCameFromWithList(CAME_FROM_RECENTLY_WATCHED, channelList)
			}
			CAME_FROM_EPISODES -> {
				// Uses the caller's list when one is given. Otherwise the context falls back to
				// UNSPECIFIED with an empty list.
				epg.epgCameFrom = if (cameFromListChannelList != null) {
					EpgCameFromWithList(CAME_FROM_EPISODES, cameFromListChannelList)
				} else {
					EpgCameFromWithList(CAME_FROM_UNSPECIFIED, listOf())
				}
			}
			else -> {
			}
		}
	}

	override fun openPlayer(recorded: Recorded) {
		// The recording becomes an Epg, is paired with the channel looked up by id_channel, and is
		// then opened as a record. No channel found is handled by OpenRecordedOnComplete, and a
		// failed lookup by OpenRecordedOnError.
		val loaded = recorded.toEpg()
		channelRepo.getMaybeChannelById(recorded.id_channel)
			.map { ch ->
				loaded.pairWithChannel(ch)
			}.subscribeSafe(
				complete = OpenRecordedOnComplete,
				error = OpenRecordedOnError,
				success = {
					openPlayer(loaded, CAME_FROM_RECORDS)
				}
			)
	}

	override fun updatePlayerIfPlayingLive(it: Channel) {
		withView(UpdateLivePlayer(it))
	}

	/**
	 * Hides the player, then in the view stops the fragment, clears its fullscreen override and
	 * collapses an expanded player. Finally it posts a ChannelChangedEvent with null so that
	 * listeners see that no channel is playing.
	 */
	override fun closePlayer() {
		viewModel.isPlayerVisible.set(false)
		withView {
			playerFragment?.stop()
				.or(ClosePlayerFallbackA)
			playerFragment?.overrideFullscreen = false
			if (this@HomePresenter.isPlayerExpanded)
				this@HomePresenter.isPlayerExpanded = false
			playerFragment?.stop()
				.or(ClosePlayerFallbackB)
		}
		rxBus.post(ChannelChangedEvent(null))
	}

	override fun navigateToDetail(epg: Epg, isGeneral: Boolean) {
		withView(NavigateToDetailEpg(epg, isGeneral))
	}

	override fun navigateToDetail(recorded: Recorded) {
		withView(NavigateToDetailRecorded(recorded))
	}

	override fun navigateToDetailByBroadcastId(broadcastId: Long, isGeneral: Boolean) {
		withView(NavigateToDetailByBroadcastId(broadcastId, isGeneral))
	}

	override fun navigateToTag(genreId: Long) {
		withView(NavigateToTag(genreId))
	}

	override fun navigateToSimilar(broadcastId: Long) {
		withView(NavigateToSimilar(broadcastId))
	}

	override fun navigateToEpisodes(broadcastId: Long) {
		withView(NavigateToEpisodes(broadcastId))
	}

	override fun navigateToBestRated() {
		withView(NavigateToBestRatedView)
	}

	override fun navigateToRecordedGrid() {
		withView(NavigateToRecordedGridView)
	}

	override fun navigateToTips() {
		withView(NavigateToTipsView)
	}

	override fun navigateToRecentlyWatched() {
		withView(NavigateToRecentlyWatchedView)
	}

	/**
	 * EPG caching runs from resume to pause.
	 */
	override fun onResume() {
		super.onResume()
		// Each resume starts the recently watched refresh, logs the start through the settings
		// repository, and begins EPG caching; onPause stops the refresh and the caching.
		model.startRecentlyWatchedRefresh()
		settingsRepository.logStart().subscribeSafe(success = ResumeLogged)
		startPeriodicalSyncEpg()
	}

	/**
	 * Holds the caching subscription so onPause can dispose it. Each onResume replaces it with a
	 * new one.
	 */
	private var epgCaching: Disposable? = null

	private fun startPeriodicalSyncEpg() {
		// Runs once immediately and then every EPG_REFRESH_INTERVAL seconds. It caches today, then
		// yesterday, then tomorrow by shifting the current time by INTERVAL_DAY (86,400,000 ms),
		// and each step blocks until it finishes before the next begins.
		epgCaching =
			Observable.interval(Constants.EPG_REFRESH_INTERVAL, TimeUnit.SECONDS)
				.startWith(0L)
				.map {
					epgRepo.cacheEpgForDay(System.currentTimeMillis()).blockingGet()
					epgRepo.cacheEpgForDay(
						System.currentTimeMillis() - AlarmManager.INTERVAL_DAY
					).blockingGet()
					epgRepo.cacheEpgForDay(
						System.currentTimeMillis() + AlarmManager.INTERVAL_DAY
					).blockingGet()
				}
				.subscribeSafe(success = EpgSyncResultHandler)
	}

	fun onPause() {
		model.stopRecentlyWatchedRefresh()
		epgCaching?.dispose()
	}

	fun onVideoBackClicked() {
		withView(OnVideoBackClickedView)
	}

	override fun onBackClicked() {
		withView(OnBackClickedView)
	}

	fun onLogoClicked() {
		withView(OnLogoClickedView)
	}

	override fun loadTitle() {
	}

	override fun onMoveFinish() {
		rxBus.post(FinishScrollEvent())
	}

	/**
	 * toInt truncates toward zero, so 3.7f posts 3 and -3.7f posts -3.
	 */
	override fun onMoveEvent(diffY: Float) {
		rxBus.post(ScrollEvent(diffY.toInt()))
	}

	override fun canMakePlayerSmaller(): Boolean {
		return viewModel.canMakePlayerSmaller.get()
	}

	fun makeVideoSmaller() {
		rxBus.post(MakeVideoSmallEvent())
	}

	override fun onClearClick() {
		// Clearing sets the query to an empty string, not to null.
		query.set("")
	}

	/**
	 * An inner class, so its getters can read config and its item binding can hand this presenter
	 * to each group row.
	 */
	inner class ViewModel : LoadingViewModel() {
		val isPlayerVisible = ObservableBoolean(false)
		val isPortrait = ObservableBoolean(true)
		val isPlayerExpanded = ObservableBoolean(false)
		val isExpanded = ObservableBoolean(false)
		val isDetail = ObservableBoolean(false)
		val isSimilar = ObservableBoolean(false)
		val isEpisodes = ObservableBoolean(false)
		val isEpg = ObservableBoolean(false)
		val isRecording = ObservableBoolean(false)
		val isGenre = ObservableBoolean(false)
		val isSearch = ObservableBoolean(false)
		val isGroupsSelected = ObservableBoolean(false)
		val epg = ObservableField<Epg>()
		val lastTab = ObservableArrayList<Int>()
		val isInternetConnected = ObservableBoolean(true)
		val isVideoSmall = ObservableBoolean(false)
		val toolbarTitle = ObservableField("")
		val canMakePlayerSmaller = ObservableBoolean(false)
		/**
		 * Replaced through update in loadGroups; GroupRVItem.callback decides which rows changed.
		 */
		val items = DiffObservableList(GroupRVItem.callback)
		/**
		 * Every group row sets up its own layout binding through bindWithPresenter, which receives
		 * this presenter.
		 */
		val itemBinding =
			OnItemBind { itemBinding: ItemBinding<*>, _: Int, item: GroupRVItem ->
				item.bindWithPresenter(
					itemBinding,
					this@HomePresenter
				)
			}

		val shouldBeVisible: ObservableBoolean
			get() = isRecording
		/**
		 * Set only by loadRecordedSum. All the used and remaining getters below are computed from
		 * it on each read.
		 */
		var sumMillis = 0L
		val availableHours: Long
			get() = TimeUnit.MINUTES.toHours(config.pvrTotalMinutes.toLong())
		val availableMinutes: Long
			get() = config.pvrTotalMinutes.toLong()

		@get:Bindable
		val usedMinutesSum: Long
			get() = TimeUnit.MILLISECONDS.toMinutes(sumMillis)

		@get:Bindable
		val usedHours: Long
			get() = TimeUnit.MILLISECONDS.toHours(sumMillis)

		/**
		 * Minutes past the whole hours. For 8,100,000 ms, usedHours is 2, and the remainder of
		 * 900,000 ms gives 15 here.
		 */
		@get:Bindable
		val usedMinutes: Long
			get() = TimeUnit.MILLISECONDS.toMinutes(sumMillis % 3600000)

		@get:Bindable
		val remainingCapacity: Long
			get() = when (this.availableMinutes > 0) {
				true -> this.availableMinutes - this.usedMinutesSum
				false -> 0
			}

		@get:Bindable
		val remainingCapacityPerc: Long
			get() = when ((1f - 1f * remainingCapacity / availableMinutes) * 100 > 0) {
				true -> ((1f - 1f * remainingCapacity / availableMinutes) * 100).roundToLong()
				false -> 0
			}
	}
}
