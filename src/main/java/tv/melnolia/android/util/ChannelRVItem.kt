/*
 * Wraps a Channel for the generic adapter. The item_channel layout doubles as its view type, the
 * channel id serves as its identity, and the channel's group channel is passed through.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.adapter.GenericAdapter
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.GroupChannelProviderInterface

data class ChannelRVItem(val item: Channel) : GenericAdapter.HasViewType, GroupChannelProviderInterface {
	override val viewType: Int get() = R.layout.item_channel
	override val id: Any get() = item.id

	override fun provideGroupChannel(): GroupChannel? = item.groupChannel
}
