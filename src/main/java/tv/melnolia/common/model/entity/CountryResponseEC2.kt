/*
 * Wraps an error flag and a string-keyed country map.
 */
package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel

data class CountryResponseEC2 (
    var error: Boolean,
    val countries: Map<String, Country>
) : ComparableModel<CountryResponseEC2> {
    /**
     * Both checks use whole data-class equality, so the mutable error flag counts too.
     */
    override fun sameAs(other: CountryResponseEC2) = this == other
    override fun contentSameAs(other: CountryResponseEC2) = this == other
}
