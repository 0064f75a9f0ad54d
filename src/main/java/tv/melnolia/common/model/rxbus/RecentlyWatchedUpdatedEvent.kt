/*
 * Payload-free RxBus event, matched by subscribers through its class.
 */
package tv.melnolia.common.model.rxbus

class RecentlyWatchedUpdatedEvent : RxBus.RxBusEvent
