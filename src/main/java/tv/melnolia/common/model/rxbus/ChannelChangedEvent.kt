/*
 * Carries a possibly null Channel to subscribers of RxBus.
 */
package tv.melnolia.common.model.rxbus

import tv.melnolia.common.model.entity.Channel

data class ChannelChangedEvent(
    val channel: Channel?
) : RxBus.RxBusEvent
