/*
 * Subclasses supply the wrapped item and the layout resource. An item-binding callback calls
 * bindWithPresenter so that one layout can reach the row, its inner value and a presenter object.
 */
package tv.melnolia.android.util

import androidx.annotation.LayoutRes
import me.tatarka.bindingcollectionadapter2.ItemBinding
import tv.melnolia.android.BR

/**
 * A list row for the binding collection adapters: the wrapped item and the layout that shows it.
 */
abstract class RVItem<T> {
    abstract val item: T

    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * The row itself is bound as item, the wrapped item as inner and the given presenter as
     * presenter.
     */
    fun bindWithPresenter(itemBinding: ItemBinding<*>, presenter: Any) {
        // set picks the variable and the layout, and the two bindExtra calls add their variables
        // to the same binding.
        itemBinding.set(BR.item, layoutRes)
            .bindExtra(BR.inner, item)
            .bindExtra(BR.presenter, presenter)
    }
}
