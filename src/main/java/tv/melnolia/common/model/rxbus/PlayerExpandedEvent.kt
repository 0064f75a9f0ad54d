/*
 * RxBus event that carries one Boolean flag, isExpanded.
 */
package tv.melnolia.common.model.rxbus

data class PlayerExpandedEvent(
  val isExpanded: Boolean
) : RxBus.RxBusEvent
