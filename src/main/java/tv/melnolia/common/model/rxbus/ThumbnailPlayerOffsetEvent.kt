/*
 * Event for RxBus pairing a requested position with a player offset.
 */
package tv.melnolia.common.model.rxbus

data class ThumbnailPlayerOffsetEvent(
        val requestPosition: Int,
        val playerOffset: Int) : RxBus.RxBusEvent
