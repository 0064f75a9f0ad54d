/*
 * Base presenter that keeps observable UI state shared across screens: unlock status, the playing
 * channel, orientation and player visibility. In onCreate it injects itself, builds and restores
 * its view model, then subscribes to RxBus events that keep that state current. setParent copies
 * the same state from a parent presenter, and onResume rereads the orientation from resources.
 * Subscriptions added through attach() are collected in a composite, which is recreated after
 * disposal. onDestroy disposes that composite and the bus subscriptions.
 */
package tv.melnolia.android.ui.base

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import com.evernote.android.state.StateSaver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import nucleus5.presenter.RxPresenter
import tv.melnolia.android.MyApplication
import tv.melnolia.android.util.isPortrait
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.model.Model
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.IsUnlockedEvent
import tv.melnolia.common.model.rxbus.NewConfiguration
import tv.melnolia.common.model.rxbus.PlayerVisibilityChangedEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.subscribeSafe
import tv.melnolia.common.util.toPx

abstract class BasePresenter<ViewType : BaseViewType<*>, Parent : Any, ViewModel : BaseViewModel> : RxPresenter<ViewType>() {

    var parent: Parent? = null

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var model: Model
    @Inject
    lateinit var resources: Resources
    @Inject
    lateinit var recordedRepository: RecordedRepository
    @Inject
    lateinit var rxBus: RxBus

    private var disposableIsUnlocked: Disposable? = null
    private var disposableChannelChanged: Disposable? = null
    private var disposableNewConfiguration: Disposable? = null
    private var disposablePlayerVisibilityChangedEvent: Disposable? = null

    private var _disposables: CompositeDisposable = CompositeDisposable()
    /**
     * A disposed CompositeDisposable disposes anything added to it right away. Swapping in a fresh
     * one lets attach() keep working after dispose().
     */
    private val disposables: CompositeDisposable
        get() = if (_disposables.isDisposed) {
            CompositeDisposable().also { _disposables = it }
        } else {
            _disposables
        }

    lateinit var viewModel: ViewModel
        private set

    val isUnlocked = ObservableBoolean(false)
    val isRadioPlaying = ObservableBoolean(false)
    val playerBroadcastId = ObservableLong(0)
    val playerChannelId = ObservableLong(0)
    val isPortrait = ObservableBoolean(false)
    val isReallyPortrait = ObservableBoolean(false)
    val isPlaying = ObservableBoolean(false)

    protected abstract fun onCreateViewModel(): ViewModel

    val hasParent: Boolean
        get() = parent != null

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        StateSaver.restoreInstanceState(this, savedState)
        // Injection happens only here, so injected fields such as model or rxBus cannot be used
        // before onCreate.
        MyApplication.inject(this)
        // The view model exists only from this point, so reading viewModel earlier throws.
        viewModel = onCreateViewModel()
        viewModel.onCreate(savedState)

        // Seeds the flag from the model so it is correct before any IsUnlockedEvent arrives.
        isUnlocked.set(model.isUnlocked)
        disposableIsUnlocked = rxBus
                .register(IsUnlockedEvent::class)
                .subscribeSafe { isUnlocked.set(it.isUnlocked) }

        disposableChannelChanged = rxBus.register(ChannelChangedEvent::class).subscribeSafe {
            // A null channel or a missing current EPG entry resets the values: ids become 0 and
            // isRadioPlaying becomes false.
            playerBroadcastId.set(it.channel?.currentEpg?.id ?: 0)
            playerChannelId.set(it.channel?.id ?: 0)
            isRadioPlaying.set(it.channel?.isRadio ?: false)
        }

        disposableNewConfiguration = rxBus
                .register(NewConfiguration::class)
                .subscribeSafe {
                    // On a tablet, isPortrait is always true, while isReallyPortrait keeps the
                    // real orientation. A tablet in landscape gives true and false.
                    isPortrait.set(Config.isTablet() || it.newConfiguration.isPortrait)
                    isReallyPortrait.set(it.newConfiguration.isPortrait)
                }

        disposablePlayerVisibilityChangedEvent = rxBus.register(PlayerVisibilityChangedEvent::class)
                .subscribeSafe {
                    // The change is measured before the flag is updated, so the view hook fires
                    // only on a real transition. A repeated visible=true event is ignored.
                    val isVisibleChanged = isPlaying.get() != it.isVisible
                    isPlaying.set(it.isVisible)
                    if (isVisibleChanged) {
                        // Runs once the view is attached; if it is not yet attached, it waits.
                        withView {
                            playerVisibilityChanged(it.isVisible)
                        }
                    }
                }
    }

    /**
     * Clears attached subscriptions and all four bus subscriptions, so events stop updating this
     * presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        disposableIsUnlocked?.dispose()
        disposableChannelChanged?.dispose()
        disposableNewConfiguration?.dispose()
        disposablePlayerVisibilityChangedEvent?.dispose()
    }

    open fun onResume() {
        loadTitle()

        // Same tablet rule as the NewConfiguration handler, here applied to the current
        // configuration on each resume.
        isPortrait.set(if (!Config.isTablet()) resources.configuration.isPortrait else true)
        isReallyPortrait.set(resources.configuration.isPortrait)
    }

    override fun onSave(state: Bundle) {
        super.onSave(state)
        StateSaver.saveInstanceState(this, state)
        viewModel.onSave(state)
    }

    protected abstract fun loadTitle()

    fun withView(onResult: ViewType.() -> Unit) {
        // Errors are dropped by the empty handler.
        withView(onResult) {}
    }

    fun withView(onResult: ViewType.() -> Unit, onError: (Throwable) -> Unit) {
        // Takes the first emission that carries an attached view and runs onResult on it once. If
        // the stream ends without a view, onError runs instead.
        view().filter { it.view != null }.map { it.view as ViewType }.firstOrError()
                .subscribe(
                        { itView -> itView.onResult() },
                        onError
                )
    }

    fun toPx(dp: Int): Float {
        return dp.toPx(resources)
    }

    fun getColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    fun getDimen(@DimenRes size: Int): Float {
        return resources.getDimension(size)
    }

    fun getDrawable(@DrawableRes resource: Int): Drawable {
        return resources.getDrawable(resource, null)
    }

    fun getDimenInt(@DimenRes size: Int): Int {
        // Truncates toward zero, for example a dimension of 12.7 px gives 12.
        return resources.getDimension(size).toInt()
    }

    open fun onParentSet(parent: Parent) {}

    open fun playerVisibilityChanged(isVisible: Boolean) {}

    /**
     * Copies the parent's shared state so a child starts consistent with it, then stores the
     * parent. Because of generic erasure the cast is unchecked, so a wrong type only fails when
     * parent is used as Parent. onParentSet runs last, after all fields are set.
     */
    fun setParent(presenter: BasePresenter<*, *, *>) {
        isUnlocked.set(presenter.isUnlocked.get())
        isRadioPlaying.set(presenter.isRadioPlaying.get())
        playerBroadcastId.set(presenter.playerBroadcastId.get())
        playerChannelId.set(presenter.playerChannelId.get())
        isPortrait.set(presenter.isPortrait.get())
        isReallyPortrait.set(presenter.isReallyPortrait.get())
        isPortrait.set(presenter.isPortrait.get())
        isPlaying.set(presenter.isPlaying.get())
        this.parent = presenter as Parent
        this.onParentSet(presenter)
    }

    /**
     * Ties a subscription to this presenter, so dispose() or onDestroy cancels it.
     */
    fun Disposable.attach() {
        disposables.add(this)
    }

    /**
     * Cancels the attached subscriptions only; bus subscriptions stay active, and later attach()
     * calls go into a new composite.
     */
    fun dispose() {
        disposables.dispose()
    }
}
