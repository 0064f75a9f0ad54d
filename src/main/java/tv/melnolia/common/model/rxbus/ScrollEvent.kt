/*
 * RxBus event that carries one Int value, dy.
 */
package tv.melnolia.common.model.rxbus

data class ScrollEvent(
  val dy: Int
) : RxBus.RxBusEvent
