/*
 * Defines the Room-stored tag row, with poster, photo and icon groups flattened into prefixed
 * columns, and two methods that fill the derived posterUrl and iconUrl fields from those groups.
 */
package tv.melnolia.common.model.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import tv.melnolia.common.model.base.ComparableModel

@Entity(tableName = "tag")
data class Tag(
        @PrimaryKey
        var id: Long = -1L,
        var type: String = "",
        var name: String = "",
        var show_in_dashboard: Boolean = false,
        var weight: Int = -1,
        @Embedded(prefix = "poster_")
        var poster: PosterPhoto? = null,
        @Embedded(prefix = "photo_")
        var photo: PosterPhoto? = null,
        @Embedded(prefix = "icons_")
        var icons: TagIcons? = null,
        var posterUrl: String? = null,
        var iconUrl: String? = null
): ComparableModel<Tag> {
        fun preparePosterUrl() {
                // The poster takes priority: the run block returns Unit, so the photo is used only
                // when poster is null, and posterUrl is left unchanged when both are null.
                poster?.run {
                        posterUrl = getUrlWithSize(300)
                } ?: photo?.run {
                        posterUrl = getUrlWithSize(300)
                }
        }

        fun prepareIconUrl() {
                icons?.run {
                        iconUrl = bigIcon
                }

        }

        /**
         * Identity is the id alone, while content equality compares every constructor field
         * through the data-class equals.
         */
        override fun sameAs(other: Tag): Boolean {
                return this.id == other.id
        }

        override fun contentSameAs(other: Tag): Boolean {
                return this == other
        }
}
