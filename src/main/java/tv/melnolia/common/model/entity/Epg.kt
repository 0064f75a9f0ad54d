/*
 * Holds one EPG broadcast as a Room row, mapped to JSON by Moshi and observable for data binding.
 * The constructor properties are the stored columns. The @Ignore @Transient properties are filled
 * in afterwards, for example by pairWithChannel or EpgRepository.adjustState, and the derived
 * getters read them. Almost every display string and playability check starts from startMillis and
 * endMillis, which scale the stored seconds, and adds the channel or record link when one is set.
 * List diffing goes through sameAs and contentSameAs, and these compare only a few fields.
 */
package tv.melnolia.common.model.entity

import android.content.res.Resources
import androidx.databinding.BaseObservable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.squareup.moshi.Json
import java.util.concurrent.TimeUnit
import tv.melnolia.android.R
import tv.melnolia.common.data.database.converters.ConverterListInt
import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.appendWithDelimiterAndSpace
import tv.melnolia.common.util.formatAsDayNameAndDate
import tv.melnolia.common.util.formatAsTime
import tv.melnolia.common.util.toTimeInMinutes

/**
 * One broadcast of the EPG. timestamp_start and timestamp_end are epoch seconds, length is in
 * minutes and startDayTimestamp (the EPG day the row was stored under) is in milliseconds.
 */
@Entity(tableName = Epg.TABLE_NAME)
data class Epg(
    @PrimaryKey var id: Long = -1,
    var id_show: Long? = null,
    var id_epg: Long = -1,
    var name: String? = null,
    var name_show: String? = null,
    var description_broadcast: String? = null,
    var timestamp_start: Long = 0,
    var timestamp_end: Long = 0,
    var number_series: Long? = null,
    var number_episode: Long? = null,
    var name_series: String? = null,
    var name_episode: String? = null,
    var description_show: String? = null,
    var length: Int? = null,
    var live: Boolean? = null,
    var year: String? = null,
    @TypeConverters(ConverterListInt::class) var ids_country: List<Int>? = null,
    var format: String? = null,
    @Json(name = "rating") var rating_nullable: Int? = null,
    @TypeConverters(ConverterListInt::class) var ids_tag: List<Int>? = null,
    var directors: String? = null,
    var script: String? = null,
    var actors: String? = null,
    var url_csfd: String? = null,
    var url_imdb: String? = null,
    var trailer: String? = null,
    var id_broadcast: Long? = null,
    var startDayTimestamp: Long = 0,
    @Embedded(prefix = "poster_") var poster: PosterPhoto? = null,
    @Embedded(prefix = "photo_") var photo: PosterPhoto? = null
) : BaseObservable(), ComparableModel<Epg> {

    /**
     * Set only by pairWithChannel and cleared by unpair, so linking a channel always updates that
     * channel's currentEpg in the same step.
     */
    @Ignore
    @Transient
    var channel: Channel? = null
        private set

    /**
     * When non-null, isRecorded is true, asRecorded returns this object instead of building a new
     * one, and channelId falls back to its id_channel.
     */
    @Ignore
    @Transient
    var record: Recorded? = null

    /**
     * Only one half of isRecorded; the isRecorded setter writes here, but it cannot clear a record
     * that is non-null.
     */
    @Ignore
    @Transient
    var recorded: Boolean = false

    /**
     * -1 means no position. lastPositionProgress turns any value at or below 0 into 0%, and
     * contentSameAs compares this field, so a new position makes two otherwise equal items differ.
     */
    @Ignore
    @Transient
    var lastPosition: Long = -1

    @Ignore
    @Transient
    var lastPositionUpdate: Long = -1

    /**
     * The recording constructor sets this from recent_watched_id; otherwise it stays -1.
     */
    @Ignore
    @Transient
    var recentlyWatchedId: Long = -1

    /**
     * Not a column. ids_country holds the stored ids, while genreCountryYear, epgDetailSubtitle
     * and asRecorded use this text.
     */
    @Ignore
    @Transient
    var country: String? = null

    @Ignore
    @Transient
    var tags: List<Tag>? = null

    /**
     * genre returns this text, so while it is empty the genre part drops out of genreCountryYear
     * and epgDetailSubtitle, because blank text appends nothing.
     */
    @Ignore
    @Transient
    var tagText: String = ""

    @Ignore
    @Transient
    var resources: Resources? = null

    @Ignore
    @Transient
    var epgCameFrom: EpgCameFromWithList? = null

    /**
     * Builds the Epg that stands for a recording (Recorded.toEpg); temporaryId is the recording's
     * epg id.
     */
    @Ignore
    constructor(
        id: Long,
        id_program: Long,
        name: String?,
        short_description: String?,
        start: Long,
        end: Long,
        lengthMinutes: Int,
        year: String?,
        csfdRating: Int,
        country: String?,
        recordable: Boolean,
        streamable: Boolean,
        recent_watched_id: Long,
        poster: PosterPhoto?,
        temporaryId: Long
    ) : this(id = id) {
        // The recording's id becomes both the primary key, through this(id = id), and
        // id_broadcast.
        this.id_broadcast = id
        this.id_show = id_program
        this.name = name
        this.description_broadcast = short_description
        this.timestamp_start = start
        this.timestamp_end = end
        // lengthMinutes is stored, but the duration texts recompute the length from start and end.
        this.length = lengthMinutes
        this.year = year
        // csfdRating is non-null, so rating_nullable is never null for an Epg built here; a value
        // of 0 still gives an empty rating_formatted.
        this.rating_nullable = csfdRating
        // The country goes straight into the transient text, and ids_country stays null.
        this.country = country
        this.poster = poster
        // id_epg takes temporaryId, and sameAs compares it together with id.
        this.id_epg = temporaryId
        this.recentlyWatchedId = recent_watched_id
    }

    /**
     * The setter is named setIsRecorded for Java callers instead of the default setRecorded.
     * Setting false still reads true while record is non-null.
     */
    var isRecorded: Boolean
        get() = recorded || record != null
        @JvmName("setIsRecorded")
        set(value) {
            recorded = value
        }

    /**
     * Converts the stored epoch seconds to milliseconds, which every time check and format below
     * needs; for example, 1,000 s gives 1,000,000 ms.
     */
    val startMillis: Long
        get() = TimeUnit.SECONDS.toMillis(timestamp_start)

    val endMillis: Long
        get() = TimeUnit.SECONDS.toMillis(timestamp_end)

    /**
     * Prefers the paired channel, then the recording's channel, and falls back to -1;
     * getCurrentThumbnail puts this value into its URL.
     */
    val channelId: Long
        get() = channel?.id ?: record?.id_channel ?: -1

    /**
     * A null rating counts as 0, which rating_formatted shows as an empty string.
     */
    val rating: Int
        get() = rating_nullable ?: 0

    val genre: String
        get() = tagText

    /**
     * Takes the broadcast name first and falls back to the show name; programTitle below uses the
     * opposite order.
     */
    val title: String
        get() = name ?: name_show ?: ""

    val programTitle: String
        get() = name_show ?: name ?: ""

    /**
     * photo is used only when poster is null.
     */
    val bestPoster: String?
        get() = (poster ?: photo)?.getUrlWithSize(300)

    /**
     * trim() removes the leading space when there is no channel, giving "20:15" instead of "
     * 20:15".
     */
    val displayChannelTime: String
        get() = "${channel?.name.orEmpty()} ${startMillis.formatAsTime()}".trim()

    val channelsSubtitle: String
        get() = "${startMillis.formatAsTime()}-${endMillis.formatAsTime()} $title"

    /**
     * For example, 85 gives "85%"; %% is the escaped percent sign.
     */
    val rating_formatted: String
        get() = if (rating > 0) "%d%%".format(rating) else ""

    /**
     * Genres, country and year, as "Drama, CZ, 2020".
     */
    private val genreCountryYear: String
        get() = StringBuilder(genre).appendWithDelimiterAndSpace(country).appendWithDelimiterAndSpace(year)
            .toString().removePrefix(", ")

    /**
     * listOfNotNull drops a missing channel name, so only the day and time remain, as in "Monday
     * 24.12. 20:15".
     */
    val searchSubtitle: String
        get() = listOfNotNull(channel?.name, "${startMillis.formatAsDayNameAndDate()} ${startMillis.formatAsTime()}").joinToString(", ")

    val searchSubtitle2: String
        get() = genreCountryYear

    /**
     * For example, "20:15-21:45, 90 min".
     */
    fun getChannelsSubtitleTablet(resources: Resources): String =
        "${startMillis.formatAsTime()}-${endMillis.formatAsTime()}, ${durationTimeFormatted(resources)}"

    val channelsSubtitleTablet2: String
        get() = genreCountryYear

    /**
     * The live picture of the channel from the stream thumbnailer.
     */
    fun getCurrentThumbnail(): String =
        (Config.streamThumbnailerUrl + Config.streamThumbnailerUrlLatestSuffix)
            .replace("{channel_id}", channelId.toString())
            .replace("{live_playback}", "true")
            .replace("{reply}", "false")

    val formattedStart: String
        get() = startMillis.formatAsTime()

    /**
     * Takes the broadcast description first, then the show's, and falls back to an empty string.
     */
    val descriptionToShow: String
        get() = description_broadcast ?: description_show ?: ""

    val epgDetailText: String
        get() = descriptionToShow

    /**
     * Duration, genres and country with year, as "95 min, Drama, CZ, 2020".
     */
    fun epgDetailSubtitle(resources: Resources): String {
        // The builder starts from the duration, so the duration always comes first; the later
        // parts are skipped when they are blank.
        val builder = StringBuilder(durationTimeFormatted(resources))
        builder.appendWithDelimiterAndSpace(genre)
        builder.appendWithDelimiterAndSpace(country)
        builder.appendWithDelimiterAndSpace(year)
        return builder.toString()
    }

    /**
     * Percent of the broadcast watched, from the last reported position in seconds.
     */
    val lastPositionProgress: Int
        get() {
            val duration = endMillis - startMillis
            // Guards the division: an unset (-1) or zero position, or a time span that is empty or
            // reversed, gives 0.
            if (lastPosition <= 0 || duration <= 0) return 0
            // The position is multiplied by 1000 to get milliseconds. For example, 2,700 s of a
            // 5,400,000 ms broadcast gives 2,700,000 × 100 / 5,400,000 = 50.
            return (lastPosition * 1000 * 100 / duration).coerceIn(0, 100).toInt()
        }

    fun durationTimeFormatted(resources: Resources): String =
        (endMillis - startMillis).toTimeInMinutes(resources)

    /**
     * Percent of the broadcast that has run, 0 before the start and 100 after the end.
     */
    val runtimeProgress: Int
        get() {
            val duration = endMillis - startMillis
            // A placeholder, whose start equals its end, ends here with 0.
            if (duration <= 0) return 0
            // For example, 30 minutes into a 90-minute broadcast gives 1,800,000 × 100 / 5,400,000
            // = 33.
            return ((System.currentTimeMillis() - startMillis) * 100 / duration).coerceIn(0, 100).toInt()
        }

    /**
     * until leaves out the end, so two back-to-back broadcasts never both count as now at their
     * shared boundary, and a zero-length one never counts as now.
     */
    fun isNow(): Boolean = System.currentTimeMillis() in startMillis until endMillis

    val isFuture: Boolean
        get() = startMillis > System.currentTimeMillis()

    /**
     * A finished broadcast that is still inside its channel's catch-up window (hours).
     */
    val isInArchive: Boolean
        get() {
            // With no channel or no catch-up length, the window is 0 hours. That leaves only a
            // broadcast that both starts and ends at this very millisecond.
            val catchupHours = channel?.catchup_length ?: 0
            val now = System.currentTimeMillis()
            // The check is on the start. For example, with a catch-up of 168 hours, a broadcast
            // that started 3 hours ago and has ended qualifies. One that started 169 hours ago
            // does not, even if it ended inside the window.
            return endMillis <= now && startMillis >= now - TimeUnit.HOURS.toMillis(catchupHours.toLong())
        }

    /**
     * Live now on a known channel, in the archive, or a playable recording.
     */
    val isPlayable: Boolean
        get() = (isNow() && channel != null) || isInArchive || record?.playable == true

    /**
     * Running now on a channel with timeshift, so it can be played from its beginning.
     */
    val isBackwardsPlayable: Boolean
        get() = isNow() && channel?.timeshift == true

    val isSomehowPlayable: Boolean
        get() = isPlayable || isBackwardsPlayable

    /**
     * Needs PVR switched on in Config and on the paired channel, and the broadcast must not be
     * over yet; a broadcast that is running still qualifies.
     */
    val canRecord: Boolean
        get() = Config.pvrEnabled && channel?.pvr == true && endMillis > System.currentTimeMillis()

    /**
     * Without a channel the range is EMPTY; isLocked never uses it in that case, because it also
     * requires a channel.
     */
    fun getLockedRange(date: Long): LongRange = channel?.getLockRange(date) ?: LongRange.EMPTY

    /**
     * Treats a program as locked only when its channel is locked and its start or end falls inside the
     * locked range found for the program's midpoint, or when that range is EMPTY; a program with no
     * paired channel is never locked.
     */
    fun isLocked(): Boolean {
        // The range is looked up at the broadcast's midpoint; for example, a broadcast from 20:00
        // to 22:00 is checked at 21:00.
        val lockedRange =
            getLockedRange((startMillis + endMillis) / 2)
        // An EMPTY range counts as locked, so on a locked channel with no range found, the
        // programme is locked.
        return channel?.let { channel ->
            channel.locked
                    && (startMillis in lockedRange || endMillis in lockedRange || lockedRange == LongRange.EMPTY)
        } ?: false
    }

    /**
     * Links this broadcast and the channel both ways: the channel's current programme becomes this
     * one.
     */
    fun pairWithChannel(channel: Channel): Epg {
        // Both sides are set together. Pairing again with another channel leaves the earlier
        // channel's currentEpg still pointing at this Epg.
        this.channel = channel
        channel.currentEpg = this
        return this
    }

    fun unpair() {
        // Clears only this side; the channel's currentEpg still refers to this Epg.
        channel = null
    }

    /**
     * If a record is attached, it is returned unchanged and the channel argument is ignored.
     * Otherwise a new Recorded is built that takes id as id_broadcast, along with the display
     * texts, and is linked to the channel.
     */
    fun asRecorded(channel: Channel? = this.channel): Recorded =
        record ?: Recorded(
            id_channel = channel?.id ?: -1,
            id_epg = id_epg,
            id_broadcast = id,
            id_program = id_show,
            name = name,
            start = timestamp_start,
            end = timestamp_end,
            poster = poster,
            short_description = description_broadcast,
            csfdRating = rating,
            genre = tagText,
            year = year,
            country = country
        ).also { it.channel = channel }

    /**
     * Identity is the pair of id and id_epg, so the same broadcast id under another epg id is a
     * different item.
     */
    override fun sameAs(other: Epg): Boolean = id == other.id && id_epg == other.id_epg

    /**
     * Also compares isRecorded and lastPosition, so a change in recording or in progress makes
     * otherwise equal items differ in content.
     */
    override fun contentSameAs(other: Epg): Boolean =
        sameAs(other) && timestamp_start == other.timestamp_start && timestamp_end == other.timestamp_end
                && name == other.name && isRecorded == other.isRecorded && lastPosition == other.lastPosition

    /**
     * Table and column names for queries; the column names must match the property names that Room
     * builds the columns from.
     */
    companion object {
        const val TABLE_NAME = "epg"
        const val ID_EPG = "id_epg"
        const val ID_START_TIMESTAMP = "timestamp_start"
        const val ID_STOP_TIMESTAMP = "timestamp_end"
        const val START_DAY = "startDayTimestamp"

        /**
         * All defaults: id and id_epg are -1, and both timestamps are 0.
         */
        fun empty(): Epg = Epg()

        /**
         * Stands in for a channel's current programme while the EPG has none; its id -1 marks it
         * for a refresh.
         */
        fun currentPlaceholderEpg(resources: Resources): Epg = Epg().apply {
            name = resources.getString(R.string.epg_no_information)
            // The start is the current time in epoch seconds, like the stored timestamps. The end
            // equals the start, so both progress getters return 0 and isNow() is false.
            timestamp_start = System.currentTimeMillis() / 1000
            timestamp_end = timestamp_start
            this.resources = resources
        }
    }
}
