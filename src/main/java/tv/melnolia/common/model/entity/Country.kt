/*
 * Room entity stored in the country table with id as its primary key.
 */
package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import tv.melnolia.common.model.base.ComparableModel

@Entity(tableName = "country")
data class Country(
    @PrimaryKey
    var id: Long = -1,
    var name: String = ""
) : ComparableModel<Country> {

    /**
     * Identity depends on id alone, while contentSameAs also requires equal names.
     */
    override fun sameAs(other: Country): Boolean {
        return id == other.id
    }

    override fun contentSameAs(other: Country): Boolean {
        return this == other
    }
}
