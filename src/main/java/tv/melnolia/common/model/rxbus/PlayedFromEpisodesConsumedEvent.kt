/*
 * Payload-free RxBus event; only its arrival is delivered to subscribers.
 */
package tv.melnolia.common.model.rxbus

class PlayedFromEpisodesConsumedEvent : RxBus.RxBusEvent
