/*
 * Wraps a nullable broadcast list with an error flag; values just returns broadcasts.
 */
package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel

data class EpgResponse(
    var broadcasts: List<Epg>?,
    var error: Boolean
) : ComparableModel<EpgResponse> {
    val values: List<Epg>?
        get() = broadcasts

    /**
     * Both checks use full data-class equality over both fields.
     */
    override fun sameAs(other: EpgResponse) = this == other

    override fun contentSameAs(other: EpgResponse) = this == other
}
