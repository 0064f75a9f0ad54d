/*
 * Payload-free RxBus event; subscribers match it by class alone.
 */
package tv.melnolia.common.model.rxbus

class GenresUpdatedEvent : RxBus.RxBusEvent
