/*
 * Every setter goes through update, which clears all four flags except the ones it names and then
 * notifies each of them.
 */
package tv.melnolia.android.ui.base

import androidx.databinding.Bindable
import tv.melnolia.android.BR

/**
 * View model of a screen that loads its content: exactly one of loading, loaded and loadingFailed
 * holds once loading has started; loadingStage marks a later stage of loading (the sync after a
 * login), during which loading stays set.
 */
abstract class LoadingViewModel : BaseViewModel() {
    @get:Bindable
    var loading = false
        private set

    @get:Bindable
    var loaded = false
        private set

    @get:Bindable
    var loadingFailed = false
        private set

    @get:Bindable
    var loadingStage = false
        private set

    fun setLoading() = update(loading = true)

    fun setLoaded() = update(loaded = true)

    fun setLoadingFailed() = update(failed = true)

    /**
     * Sets loading as well, so views bound to loading keep showing progress, while loaded and
     * loadingFailed are cleared.
     */
    fun setLoadingStage() = update(loading = true, stage = true)

    /**
     * For example, after setLoadingStage, a call to setLoaded leaves loading false, loaded true,
     * loadingFailed false and loadingStage false. All four flags are notified even when their
     * value has not changed, so bound views refresh each time.
     */
    private fun update(loading: Boolean = false, loaded: Boolean = false, failed: Boolean = false, stage: Boolean = false) {
        this.loading = loading
        this.loaded = loaded
        loadingFailed = failed
        loadingStage = stage
        // Notifications start only after all four fields are written, so an observer called
        // synchronously never sees a partly updated set.
        notifyPropertyChanged(BR.loading)
        notifyPropertyChanged(BR.loaded)
        notifyPropertyChanged(BR.loadingFailed)
        notifyPropertyChanged(BR.loadingStage)
    }
}
