/*
 * Room entity for a TV channel, with embedded parental-lock and broadcast-time columns and
 * JSON-converted lists of content sources and protocol order. Fields marked Ignore hold runtime
 * state only: current EPG, group, list position, change flags and logo. streamUrl walks the
 * protocol order by an index that nextStreamUrl advances, taking a URL from the heaviest source of
 * that protocol. updateProgress pushes the current EPG's progress into an observable for data
 * binding.
 */
package tv.melnolia.common.model.entity

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import tv.melnolia.common.data.database.converters.ConverterApiChannelProtocol
import tv.melnolia.common.data.database.converters.ConverterApiContentSource
import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.util.formatAsTime
import tv.melnolia.common.util.or

@Entity(
    tableName = Channel.TABLE_NAME
)
data class Channel(
    @PrimaryKey
    var id: Long = -1,
    var name: String? = null,
    var id_epg: Long? = null,
    var timeshift: Boolean? = null,
    var catchup_length: Int? = null,
    var pvr: Boolean? = null,
    var channel_order: Int? = null,
    @Embedded(prefix = "lock_")
    var parental_lock: ParentalLock? = null,
    @Embedded(prefix = "broadcast_time_")
    var broadcast_time: BroadcastTime? = null,
    @TypeConverters(
        ConverterApiContentSource::class
    )
    var content_sources: List<ApiContentSource>? = null,
    /**
     * Protocol preferences for channel, in order of priority.
     */
    @TypeConverters(
        ConverterApiChannelProtocol::class
    )
    var order: List<ApiChannelProtocol> = arrayListOf(),
    var isRadio: Boolean = false,
    var hd: Boolean = false
) : BaseObservable(), ComparableModel<Channel> {

    @Ignore
    var currentEpg: Epg? = null
        internal set

    @Ignore
    @Volatile
    var groupChannel: GroupChannel? = null

    @Ignore
    var position: Int = 0

    /**
     * Set when the channel's audio track or video quality changed, so lists built on it are
     * rebuilt.
     */
    @Ignore
    var hasAudiotrackChanged: Boolean = false

    @Ignore
    var hasQualityChanged: Boolean = false

    @Ignore
    private var streamUrlIndex = 0

    @Ignore
    @Volatile
    var logoUrl = ""

    /**
     * Built after currentEpg is set to null, so it starts at 0 and changes only through
     * updateProgress.
     */
    @Ignore
    val observableRuntimeProgress = ObservableInt(runtimeProgress)

    val runtimeProgress: Int
        get() = currentEpg?.runtimeProgress ?: 0

    private fun getSourcesWithIndex(index: Int): List<ApiContentSource> {
        // getOrNull gives null once the index passes the end of order, and the or call then
        // supplies 0 as the protocol id.
        val protocolId = order.getOrNull(index)?.id.or { 0 }
        return content_sources.orEmpty().filter { it.id_protocol == protocolId }
            .sortedByDescending { it.weight }
    }

    /**
     * @return stream url or empty string if not available
     */
    val streamUrl: String
        get() = getSourcesWithIndex(streamUrlIndex)
            .run {
                // The lambda runs only when the list has an element, so first() never sees an
                // empty list. With weights 5, 5, 2 the first weight-5 source wins. A null or empty
                // streamUrls list yields "".
                asSequence().firstOrNull { it.weight == first().weight }
                    ?.streamUrls?.firstOrNull()
            }
            .orEmpty()

    /**
     * Always reads the first protocol, whatever streamUrlIndex currently is.
     */
    val protocolCode: String
        get() = order.firstOrNull()?.code.orEmpty()

    val locked: Boolean
        get() = parental_lock?.enabled == true

    fun getLockRange(date: Long) =
        parental_lock?.run {
            // Gives LongRange.EMPTY when there is no lock, the lock is disabled, or no locked
            // range is found for the date.
            if (!enabled) LongRange.EMPTY else getLockedRange(date) or LongRange.EMPTY
        } or LongRange.EMPTY

    /**
     * One-based for display, so position 0 shows "1".
     */
    val positionString: String
        get() = (position + 1).toString()

    val runtime: String
        get() = currentEpg?.run {
            "${startMillis.formatAsTime()}-${endMillis.formatAsTime()}"
        }.orEmpty()

    /**
     * Has no upper bound, so once past the end of order streamUrl filters on protocol id 0.
     */
    fun nextStreamUrl() {
        streamUrlIndex++
    }

    /**
     * Returns the same value it publishes, so callers and bound views stay in step.
     */
    fun updateProgress(): Int {
        return runtimeProgress.also {
            observableRuntimeProgress.set(it)
        }
    }

    /**
     * The EPG is unpaired before the reference is dropped; clearing it first would skip that call.
     */
    fun unpair() {
        with(currentEpg) {
            this?.unpair()
        }
        currentEpg = null
    }

    /**
     * Name, sources and EPG are ignored here, so two channels with equal id, timeshift and
     * position count as the same item.
     */
    override fun sameAs(other: Channel): Boolean = with(other) {
        id == this@Channel.id
                && timeshift == this@Channel.timeshift
                && position == this@Channel.position
    }

    override fun contentSameAs(other: Channel): Boolean =
        sameAs(other) && currentEpg == other.currentEpg

    companion object {
        const val TABLE_NAME = "channel"
        const val ID_CHANNEL = "id"
        const val ID_EPG = "id_epg"
        const val CATCHUP_LENGTH = "catchup_length"
        /**
         * Alias for the same column, so archive and catch-up length read one value.
         */
        const val ARCHIVE_LENGTH = CATCHUP_LENGTH

        /**
         * Placeholder channel with only the id set, used when the player is started for a record.
         */
        fun getRecordedPlaceholder(channelId: Long): Channel = Channel(id = channelId)
    }
}
