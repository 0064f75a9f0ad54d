package tv.melnolia.android.ui.base

import androidx.databinding.Bindable
import tv.melnolia.android.BR

/**
 * View model with one loading state at a time, loaded, loading, failed or the loading stage (the
 * sync after a login), which the layouts bind to; before the first setter call none is set.
 */
abstract class LoadingViewModel : BaseViewModel() {

    @get:Bindable
    var loaded = false
        private set

    @get:Bindable
    var loading = false
        private set

    @get:Bindable
    var loadingFailed = false
        private set

    @get:Bindable
    var loadingStage = false
        private set

    fun setLoaded() = setState(loaded = true)

    fun setLoading() = setState(loading = true)

    fun setLoadingFailed() = setState(loadingFailed = true)

    fun setLoadingStage() = setState(loadingStage = true)

    private fun setState(loaded: Boolean = false, loading: Boolean = false, loadingFailed: Boolean = false, loadingStage: Boolean = false) {
        this.loaded = loaded
        this.loading = loading
        this.loadingFailed = loadingFailed
        this.loadingStage = loadingStage
        notifyPropertyChanged(BR.loaded)
        notifyPropertyChanged(BR.loading)
        notifyPropertyChanged(BR.loadingFailed)
        notifyPropertyChanged(BR.loadingStage)
    }
}
