/*
 * Wraps a string-keyed map of tags with an error flag, and both identity and content comparisons
 * use full data-class equality.
 */
package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel

data class TagResponseEC2(
    var error: Boolean,
    val tags: Map<String, Tag>
): ComparableModel<TagResponseEC2> {
    override fun sameAs(other: TagResponseEC2): Boolean {
        return this == other
    }

    override fun contentSameAs(other: TagResponseEC2): Boolean {
        return this == other
    }
}
