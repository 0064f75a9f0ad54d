/*
 * Room row that places a channel in a group at a given position. The channel entity is embedded
 * next to it. The two comparisons separate identity from full content.
 */
package tv.melnolia.common.model.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import tv.melnolia.common.model.base.ComparableModel

@Entity(tableName = "group_channel")
data class GroupChannel(
        @PrimaryKey(autoGenerate = true)
        var id_group_channel: Long? = null,
        var idChannel: Long,
        var idGroup: Long,
        var order_channel: Int
) : ComparableModel<GroupChannel> {

    @Embedded
    var channel: Channel? = null

    /**
     * Identity leaves out order_channel, so a reordered row still counts as the same item.
     */
    override fun sameAs(other: GroupChannel): Boolean =
            this.id_group_channel == other.id_group_channel
                    && this.idChannel == other.idChannel
                    && this.idGroup == other.idGroup

    /**
     * Data-class equality covers only the four constructor fields, so a change in the embedded
     * channel alone is not seen here.
     */
    override fun contentSameAs(other: GroupChannel): Boolean = this == other

}
