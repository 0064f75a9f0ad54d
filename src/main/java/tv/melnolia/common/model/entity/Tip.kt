package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel

data class Tip(
        var id: Long,
        var firstAdded: Long,
        var count: Int
): ComparableModel<Tip> {
    /**
     * Identity is by id only. A changed firstAdded or count is a content change, not a new item.
     */
    override fun sameAs(other: Tip): Boolean {
        return this.id == other.id
    }

    override fun contentSameAs(other: Tip): Boolean {
        return this == other
    }
}
