/*
 * Event for RxBus carrying one flag, isSmall, for a video size change.
 */
package tv.melnolia.common.model.rxbus

data class VideoSizeChangedEvent(
        val isSmall : Boolean): RxBus.RxBusEvent
