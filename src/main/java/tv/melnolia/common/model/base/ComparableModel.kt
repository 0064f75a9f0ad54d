/*
 * Generic over T, so each model compares only against its own type, as Epg does by implementing
 * ComparableModel<Epg>.
 */
package tv.melnolia.common.model.base

/**
 * A model that diffing code can compare: sameAs tells whether two instances are the same item,
 * contentSameAs whether the item also shows the same content.
 */
interface ComparableModel<T> {
    fun sameAs(other: T): Boolean

    fun contentSameAs(other: T): Boolean
}
