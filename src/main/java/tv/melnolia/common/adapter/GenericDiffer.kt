/*
 * DiffUtil callback that compares the generic adapter's rows.
 */
package tv.melnolia.common.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same row when layout and id match, and unchanged when they are equal.
 */
class GenericDiffer : DiffUtil.ItemCallback<GenericAdapter.HasViewType>() {

    /**
     * Both checks are needed because rows of different layouts may share an id; for example, two
     * rows with id 5 but different view types are different rows.
     */
    override fun areItemsTheSame(oldItem: GenericAdapter.HasViewType, newItem: GenericAdapter.HasViewType): Boolean =
        oldItem.viewType == newItem.viewType && oldItem.id == newItem.id

    /**
     * Relies on the rows' equals, so a row class without its own equals only matches itself.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: GenericAdapter.HasViewType, newItem: GenericAdapter.HasViewType): Boolean =
        oldItem == newItem
}
