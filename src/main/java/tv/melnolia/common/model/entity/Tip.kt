/*
 * Stores a Room tip row keyed by id, with a firstAdded value and a count.
 */
package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import tv.melnolia.common.model.base.ComparableModel

@Entity(tableName = "tip")
data class Tip(
        @PrimaryKey
        var id: Long,
        var firstAdded: Long,
        var count: Int
): ComparableModel<Tip> {
    /**
     * Rows match on id alone, while content equality also compares firstAdded and count.
     */
    override fun sameAs(other: Tip): Boolean {
        return this.id == other.id
    }

    override fun contentSameAs(other: Tip): Boolean {
        return this == other
    }
}
