/*
 * Room row for the group_ch table, naming a channel group and whether it is a system group. Its
 * channels list is kept out of the table.
 */
package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import tv.melnolia.common.model.base.ComparableModel

@Entity(tableName = "group_ch")
data class GroupCh(
    @PrimaryKey
    var id: Long?,
    var name: String,
    val system: Boolean
) : ComparableModel<GroupCh> {
    @Ignore
    var channels: List<ApiChannelGroupItem>? = null

    /**
     * Matches by id alone, so two groups with null ids count as the same.
     */
    override fun sameAs(other: GroupCh): Boolean = id == other.id

    /**
     * Data class equality covers only constructor fields, so channels is not compared.
     */
    override fun contentSameAs(other: GroupCh): Boolean = this == other
}
