/*
 * Wraps a GroupCh with the item_group layout; its companion object is a ComparableCallback.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.GroupCh

class GroupRVItem (override val item: GroupCh) : RVItem<GroupCh>() {
    companion object : ComparableCallback<GroupCh, GroupRVItem>()

    override val layoutRes: Int get() = R.layout.item_group
}
