/*
 * Wraps a nullable Epg list and an error flag, compared only by full value equality.
 */
package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel

data class BasicBroadcastsResponseEC2(
    var broadcasts: List<Epg>?,
    var error: Boolean
) : ComparableModel<BasicBroadcastsResponseEC2> {

    val values: List<Epg>?
        get() = broadcasts

    /**
     * Identity and content checks are the same here, so any differing field or broadcast fails
     * both.
     */
    override fun sameAs(other: BasicBroadcastsResponseEC2): Boolean {
        return this == other
    }

    override fun contentSameAs(other: BasicBroadcastsResponseEC2): Boolean {
        return this == other
    }
}
