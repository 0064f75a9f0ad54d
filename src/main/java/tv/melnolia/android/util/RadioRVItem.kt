/*
 * Wraps a Channel as a row, with a ComparableCallback typed for Channel rows as its companion. The
 * group channel comes straight from the wrapped channel.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.GroupChannelProviderInterface

/**
 * A radio channel in the radio grid, shown with the item_radio layout.
 */
class RadioRVItem(override val item: Channel) : RVItem<Channel>(), GroupChannelProviderInterface {

    companion object : ComparableCallback<Channel, RadioRVItem>()

    override val layoutRes: Int
        get() = R.layout.item_radio

    /**
     * Returns item.groupChannel unchanged, so a channel without a group gives null.
     */
    override fun provideGroupChannel(): GroupChannel? = item.groupChannel
}
