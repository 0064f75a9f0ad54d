package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel

data class Country(
    var id: Long = -1,
    var name: String = ""
) : ComparableModel<Country> {

    /**
     * Identity is the id alone; name changes count as content changes.
     */
    override fun sameAs(other: Country): Boolean {
        return id == other.id
    }

    override fun contentSameAs(other: Country): Boolean {
        return this == other
    }
}
