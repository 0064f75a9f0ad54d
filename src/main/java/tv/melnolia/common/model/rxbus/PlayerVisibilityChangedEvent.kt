/*
 * RxBus event that carries one Boolean flag, isVisible.
 */
package tv.melnolia.common.model.rxbus

data class PlayerVisibilityChangedEvent(
  val isVisible: Boolean
) : RxBus.RxBusEvent
