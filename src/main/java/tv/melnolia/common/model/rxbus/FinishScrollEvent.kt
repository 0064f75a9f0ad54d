/*
 * Payload-free RxBus event, so subscribers react only to its arrival.
 */
package tv.melnolia.common.model.rxbus

class FinishScrollEvent : RxBus.RxBusEvent
