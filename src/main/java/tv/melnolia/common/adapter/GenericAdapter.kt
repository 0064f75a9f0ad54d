/*
 * Shows a list of HasViewType items in a RecyclerView through AsyncBindingAdapter, with one shared
 * GenericDiffer comparing lists and the given binder and lifecycle owner used for binding. Each
 * item's layout resource doubles as its view type.
 */
package tv.melnolia.common.adapter

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.skoumal.grimoire.wand.recyclerview.ExtrasBinder
import com.skoumal.grimoire.wand.recyclerview.adapter.AsyncBindingAdapter
import tv.melnolia.android.R

class GenericAdapter(owner: LifecycleOwner, binder: ExtrasBinder) :
    AsyncBindingAdapter<GenericAdapter.HasViewType>(differ, owner, binder) {

    companion object {
        /**
         * The companion holds a single differ, so every adapter instance uses the same one.
         */
        private val differ = GenericDiffer()
    }

    interface HasViewType {
        val id: Any
        override fun equals(other: Any?): Boolean
        override fun hashCode(): Int

        @get:LayoutRes
        val viewType: Int
    }

    init {
        // The list's scroll position is not restored until the adapter holds at least one item.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        // A position with no item yet falls back to the empty-item layout instead of failing.
        return this.getItemAt(position)?.viewType ?: R.layout.item_empty
    }

}
