/*
 * Checks the Room DAO queries against an in-memory AppDatabase built for each test and closed
 * after it, so no rows carry over. Main-thread queries are allowed, which lets the tests call the
 * Single-returning queries with blockingGet and the plain ones directly. The plain Application is
 * used instead of the app's own, so no app setup runs. Each test inserts a few rows and checks
 * ordering, filtering and joins: channel order within a group, the EPG of a day across two stored
 * days, recordings marked for deletion, tip expiry and tag deletion.
 */
package tv.melnolia.common.data.database

import android.app.Application
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Country
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.Tag
import tv.melnolia.common.model.entity.TagIcons
import tv.melnolia.common.model.entity.Tip

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoQueriesTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun channelsOfAGroupComeInTheirOrderWithinTheGroup() {
        db.channelDao().insert(listOf(
            Channel(id = 1, name = "One", id_epg = 101, channel_order = 1),
            Channel(id = 2, name = "Two", id_epg = 102, channel_order = 2),
            Channel(id = 3, name = "Three", id_epg = 103, channel_order = 3)
        ))
        // Read as id, channel, group and order: in group 10 channel 3 has order 1, channel 1 order
        // 2 and channel 2 order 3.
        db.groupChannelDao().insert(listOf(
            GroupChannel(null, 1, 10, 2),
            GroupChannel(null, 2, 10, 3),
            GroupChannel(null, 3, 10, 1),
            GroupChannel(null, 2, 20, 1),
            // No such channel: the join leaves it out.
            GroupChannel(null, 99, 10, 0)
        ))

        val inGroup = db.channelDao().getAllChannelsByGroupId(10).blockingGet()

        // Channel 2's row in group 20 is left out, and the orders of group 10 give 3, 1, 2.
        assertEquals(listOf(3L, 1L, 2L), inGroup.map { it.idChannel })
        assertEquals(listOf("Three", "One", "Two"), inGroup.map { it.channel?.name })
        // The count is of group rows, so the row for missing channel 99 counts too: 4, against the
        // 3 channels listed.
        assertEquals(4, db.groupChannelDao().getCountByGroupId(10))
    }

    @Test
    fun epgOfAChannelForADayIsReadFromItsTwoStoredDays() {
        // A fixed instant in milliseconds used as the day key; the programme times are in seconds.
        val day = 1_700_000_000_000L
        val previousDay = day - DAY_MS
        val daySeconds = day / 1000
        db.epgDao().insert(listOf(
            epg(1, 101, previousDay, daySeconds - 7200, daySeconds - 3600),
            epg(2, 101, previousDay, daySeconds - 1800, daySeconds + 1800),
            epg(3, 101, day, daySeconds + 1800, daySeconds + 5400).apply { ids_tag = listOf(4, 5) },
            epg(4, 101, day, daySeconds + 5400, daySeconds + 9000),
            epg(5, 101, day + DAY_MS, daySeconds + 86400, daySeconds + 90000),
            epg(6, 102, day, daySeconds + 1800, daySeconds + 5400)
        ))

        // The query gets both stored day keys and the day's start in seconds, and keeps rows of
        // those days that end after that start.
        val forDay = db.epgDao().getEpgsByEpgIdStartEndForDay(101, previousDay, day, daySeconds)

        // Programme 2 starts 1800 s before the day's start but ends 1800 s after, so it is kept; 1
        // ended an hour before, 5 is stored under the next day and 6 has another epg id.
        assertEquals(listOf(2L, 3L, 4L), forDay.map { it.id })
        // The tag list survives the round trip, and an unset country list reads back as null.
        assertEquals(listOf(4, 5), forDay[1].ids_tag)
        assertNull(forDay[0].ids_country)
        // The one-day query only matches the stored day key, so programme 2 of the previous day is
        // missing here.
        assertEquals(listOf(3L, 4L), db.epgDao().getEpgsByEpgIdForDay(101, day).map { it.id })
    }

    @Test
    fun recordingsMarkedForDeletionAreLeftOut() {
        db.recordedDao().insert(listOf(
            Recorded(id = 1, end = 100),
            Recorded(id = 2, end = 300, toDelete = true),
            Recorded(id = 3, end = 200)
        ))

        // Recordings not marked come by end time, latest first: 300 is left out, then 200 comes
        // before 100.
        assertEquals(listOf(3L, 1L), db.recordedDao().getAllRecords().blockingGet().map { it.id })
        assertEquals(listOf(2L), db.recordedDao().getRecordsToDelete().blockingGet().map { it.id })
    }

    @Test
    fun tipsOlderThanAWeekAreRemoved() {
        val now = System.currentTimeMillis() / 1000
        val week = 60L * 60 * 24 * 7
        // Tip 1 is 60 s past a week old, tip 2 exactly a week old and tip 3 a minute old.
        db.tipDao().insert(listOf(Tip(1, now - week - 60, 1), Tip(2, now - week, 1), Tip(3, now - 60, 2)))

        db.tipDao().deleteTipsOlderThan(now - week)

        // The tip exactly at the cutoff stays, so only tips strictly older are deleted.
        assertEquals(listOf(2L, 3L), db.tipDao().fetchAll().map { it.id }.sorted())
        assertNull(db.tipDao().getTipWithId(1))
    }

    @Test
    fun deletingAllTagsKeepsTheOtherTables() {
        db.channelDao().insert(Channel(id = 1, name = "One"))
        db.countryDao().insert(listOf(Country(1, "CZ"), Country(2, "SK")))
        db.tagDao().insert(listOf(
            Tag(id = 1, name = "news", show_in_dashboard = true, weight = 10, icons = TagIcons(bigIcon = "big")),
            Tag(id = 2, name = "film", show_in_dashboard = true, weight = 90),
            Tag(id = 3, name = "music", weight = 50)
        ))
        // Only dashboard tags, heaviest weight first: 90 before 10, and the tag with weight 50 is
        // not on the dashboard.
        assertEquals(listOf(2L, 1L), db.tagDao().getTagsForDashboard().blockingGet().map { it.id })
        // The nested icons object is stored and read back.
        assertEquals("big", db.tagDao().getTagById(1).blockingGet().icons?.bigIcon)

        db.tagDao().deleteAll()

        assertEquals(0, db.tagDao().getTagCount())
        assertEquals(1L, db.channelDao().getChannelsCount())
        // An id with no row, such as 7, is simply missing from the result.
        assertEquals(listOf("SK"), db.countryDao().getCountriesByIds(listOf(2, 7)).map { it.name })
    }

    /**
     * Sets only the fields the day queries read.
     */
    private fun epg(id: Long, idEpg: Long, startDay: Long, start: Long, end: Long) = Epg().apply {
        this.id = id
        this.id_epg = idEpg
        this.startDayTimestamp = startDay
        this.timestamp_start = start
        this.timestamp_end = end
    }

    companion object {
        /**
         * One day in milliseconds, the step between stored day keys.
         */
        private const val DAY_MS = 24L * 60 * 60 * 1000
    }
}
