/*
 * Post model whose identity is its id, while content is compared with full data-class equality.
 */
package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel

data class Post(
        val userId: Int,
        val title: String,
        val body: String,
        var id: Long = 0
) : ComparableModel<Post> {


    /**
     * Two distinct posts that both keep the default id 0 also count as the same.
     */
    override fun sameAs(other: Post): Boolean = if (this === other) true else id == other.id

    override fun contentSameAs(other: Post): Boolean = this == other
}
