/*
 * Stores one recording as a Room row in the "recorded" table and derives the display strings,
 * timings and data-binding values the UI reads from it. start, end and date_expired are held in
 * seconds; the *Millis getters turn them into milliseconds, and duration, progress and the
 * deletion countdown build on those. The rating, genre and country/year getters feed
 * detailSubtitle, while toEpg and asApiRecordedEntity copy fields into other models. channel and
 * recentlyWatched are not persisted by Room and stay null unless assigned after loading, so toEpg
 * and lastPositionProgress only use them when set.
 */
package tv.melnolia.common.model.entity

import android.content.res.Resources
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.roundToInt
import tv.melnolia.android.R
import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.util.capFirst
import tv.melnolia.common.util.or
import tv.melnolia.common.util.toTimeInMinutes

@Entity(tableName = "recorded")
data class Recorded(

        @PrimaryKey
        var id: Long? = -1,
        var id_channel: Long = -1,
        var id_epg: Long = -1,
        var id_broadcast: Long = -1,
        var id_program: Long? = null,
        var id_serie: Long? = null,
        var id_episode: Long? = null,

        var name: String? = null,
        var start: Long = -1,
        var end: Long = -1,
        @Embedded(prefix = "poster_")
        var poster: PosterPhoto? = null,
        var short_description: String? = null,
        var locked: Boolean = false,
        var playable: Boolean? = null,
        var date_expired: Long? = null,
        var date_created: Long? = null,
        var date_updated: Long? = null,
        @Volatile
        var toDelete: Boolean = false,
        @Volatile
        var csfdRating: Int? = -1,
        @Volatile
        var genre: String? = null,
        @Volatile
        var year: String? = null,
        @Volatile
        var country: String? = null,
        @Volatile
        var detailAdded: Boolean = false,
        @Volatile
        var recentlyWatchedId: Long? = null,
        @Ignore
        var recentlyWatched: RecentlyWatched? = null,

        ) : BaseObservable(), ComparableModel<Recorded> {


    @Ignore
    var channel: Channel? = null

    /**
     * A null rating counts as 0, and each downTo range still contains both its ends: 70 picks
     * colorRating70, 40 picks colorRating30, and -1, 0 to 32 or anything above 100 falls back to
     * colorRating.
     */
    val ratingTint: Int
        get() = if (csfdRating.or { 0 }.toInt() in 100 downTo 66) R.color.colorRating70
        else if (csfdRating.or { 0 }.toInt() in 65 downTo 33) R.color.colorRating30
        else R.color.colorRating

    /**
     * Both null and the default -1 give an empty string, while 85 gives "85%".
     */
    val rating: String
        get() = if ((csfdRating ?: 0) > 0) "%d%%".format(csfdRating) else ""

    val displayGenre: String
        get() = genre?.capFirst() ?: ""

    val displayCountryYear: String
        get() {
            // Removes the literal text "null" wherever it appears in the country value before
            // joining.
            val country = country?.replace("null", "") ?: ""
            val year = year ?: ""

            var joined = country
            // Country "CZ" with year "2001" gives "CZ, 2001", a blank country gives the year
            // alone, and a blank year leaves the country alone.
            joined = if (year.isNotBlank() && joined.isNotBlank()) "$joined, $year"
            else if (joined.isBlank()) year
            else joined

            return joined
        }

    val displayShortDescription: String
        get() {
            return when {
                "null".equals(short_description, ignoreCase = true) -> ""
                short_description != null -> "%s".format(short_description)
                else -> ""
            }
        }

    val expiredMillis: Long
        get() = (date_expired ?: 0) * 1000

    /**
     * Integer division truncates toward zero, so 36 hours left gives 1 day and the value turns
     * zero or negative once expiry passes; a missing date_expired counts from epoch 0 and yields a
     * large negative number.
     */
    @get:Bindable
    val untilDeletion: Long
        get() = (expiredMillis - System.currentTimeMillis()) / TimeUnit.DAYS.toMillis(1)

    @get:Bindable
    val hasStarted: Boolean
        get() = startMillis <= System.currentTimeMillis()

    @get:Bindable
    val hasNotEnded: Boolean
        get() = endMillis >= System.currentTimeMillis()

    /**
     * Differs from hasStarted only at the exact start millisecond, where hasStarted is true and
     * this is false.
     */
    @get:Bindable
    val isRecorded: Boolean
        get() = startMillis < System.currentTimeMillis()

    val lengthMillis: Long
        get() = (end - start) * 1000

    val startMillis: Long
        get() = start * 1000

    val endMillis: Long
        get() = end * 1000

    val duration: Long
        get() {
            val startMillis = startMillis
            val endMillis = endMillis
            return endMillis - startMillis
        }

    /**
     * Percent of the airing elapsed so far, capped at 100 but not floored, so it is negative
     * before the start; 30 minutes into a 60-minute slot gives 50.
     */
    val progress: Float
        get() {
            val current = System.currentTimeMillis()
            val progress = (current - startMillis) * 1F / lengthMillis * 100F
            return min(progress, 100F)
        }

    /**
     * last_offset is scaled by 1000 to compare with the millisecond length, so offset 1800 in a
     * 3600-second recording gives 50; a zero length making NaN, or no recentlyWatched, gives 0.
     */
    @get:Bindable
    val lastPositionProgress: Int
        get() = recentlyWatched?.let { watched ->
            (watched.last_offset * 1000).toFloat() / (endMillis - startMillis) * 100F
        }?.takeIf { !it.isNaN() }?.roundToInt() ?: 0

    val title: String
        get() = name ?: ""

    val posterAddress: String
        get() = poster?.getUrlWithSize(300) ?: ""

    /**
     * The genre and country/year parts are each added with a leading comma only when non-blank, so
     * missing details leave just the duration text.
     */
    fun detailSubtitle(resources: Resources): String {
        val durationString =
                duration.toTimeInMinutes(resources)
        val genreString =
                if (displayGenre.isNotBlank()) ", ${displayGenre}" else ""
        val countryString =
                if (displayCountryYear.isNotBlank()) ", ${displayCountryYear}" else ""

        return "$durationString$genreString$countryString"
    }

    /**
     * Records match on the same channel plus either the same id or the same broadcast id; two
     * records still holding the default id -1 on one channel therefore match.
     */
    override fun sameAs(other: Recorded): Boolean =
            ((this.id == other.id) || (this.id_broadcast == other.id_broadcast))
                    && this.id_channel == other.id_channel

    /**
     * Data class equality compares only constructor properties, so channel is not part of this
     * check.
     */
    override fun contentSameAs(other: Recorded): Boolean =
            this == other

    /**
     * Null ids fall back to -1 and a null rating to 0; lengthMinutes truncates, so 5400 seconds
     * becomes 90 minutes.
     */
    fun toEpg(): Epg =
            Epg(
                    id = id_broadcast,
                    id_program = id_program ?: -1,
                    name = name,
                    short_description = short_description,
                    start = start,
                    end = end,
                    lengthMinutes = TimeUnit.MILLISECONDS.toMinutes(lengthMillis).toInt(),
                    year = year,
                    csfdRating = csfdRating ?: 0,
                    country = country,
                    recordable = true,
                    streamable = false,
                    recent_watched_id = recentlyWatchedId ?: -1,
                    poster = poster,
                    temporaryId = id_epg).apply {
                // Without recentlyWatched, both playback position fields are set to -1.
                lastPosition = this@Recorded.recentlyWatched?.last_offset ?: -1
                lastPositionUpdate = this@Recorded.recentlyWatched?.last_updated ?: -1
            }.apply {
                record = this@Recorded
            }.apply {
                // Pairing with a channel happens only when one was assigned to this record.
                this@Recorded.channel?.let { this.pairWithChannel(it) }
            }

    fun asApiRecordedEntity(): ApiRecordedEntity =
            ApiRecordedEntity(
                    id_broadcast = id_broadcast,
                    id_program = id_program,
                    id_channel = id_channel,
                    id_epg = id_epg,
                    start = start,
                    end = end,
                    name = name,
                    short_description = short_description,
                    poster = poster
            )
}
