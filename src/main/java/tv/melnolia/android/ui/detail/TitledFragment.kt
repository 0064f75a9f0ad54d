/*
 * Base fragment that makes each subclass supply a string resource id for its title, as getTitle.
 */
package tv.melnolia.android.ui.detail

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.BasePresenter

abstract class TitledFragment<P : BasePresenter<*, *, *>, Binding : ViewDataBinding> :
    BaseFragment<P, Binding>() {

    @StringRes
    abstract fun getTitle(): Int

}
