/*
 * RxBus event that carries a single Long group id.
 */
package tv.melnolia.common.model.rxbus

data class GroupSelectedEvent(
    val idGroup: Long
) : RxBus.RxBusEvent
