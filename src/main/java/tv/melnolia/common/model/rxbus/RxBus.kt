/*
 * Singleton event bus built on one PublishSubject. Each post reaches only the subscribers present
 * at that moment, because nothing is replayed. Typed register filters events by class and then by
 * an optional predicate.
 */
package tv.melnolia.common.model.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class RxBus @Inject constructor() {

    interface RxBusEvent

    private val bus: PublishSubject<RxBusEvent> = PublishSubject.create()

    fun <T : RxBusEvent> register(
        desiredClass: KClass<T>,
        predicate: (T) -> Boolean = { true }
    ): Observable<T> = bus
        .ofType(desiredClass.java)
        .filter { predicate(it) }

    fun post(event: RxBusEvent) {
        bus.onNext(event)
    }


    fun post(event: Int) {
        bus.onNext(SimpleEvent(event))
    }

    /**
     * Integer ids travel wrapped in the private SimpleEvent, so this observable sees only ids sent
     * through post(Int).
     */
    fun register(eventId: Int): Observable<Int> = bus
            .ofType(SimpleEvent::class.java)
            .map { it.eventId }
            .filter { it == eventId }

    private class SimpleEvent(val eventId: Int) : RxBusEvent


    companion object {
        const val SAMPLE_EVENT = 1
    }
}
