/*
 * The EPG of the backend replacement (see BackendServer.kt): the data file gives each epg id a list of show
 * templates, and every day of every channel is computed from it, so any day that is asked for has a schedule.
 */
package tv.melnolia.stubs.backend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

class EpisodeTemplate(val name: String, val description: String)

class SeriesTemplate(val number: Int, val name: String, val episodes: List<EpisodeTemplate>)

/** A show as the data file writes it; length is in minutes, rating 0-100, series only for serials. */
class Show(
    val name: String,
    val description: String,
    val length: Int,
    val tags: List<Int>,
    val countries: List<Int>,
    val year: String?,
    val rating: Int,
    val format: String?,
    val directors: String?,
    val script: String?,
    val actors: String?,
    val live: Boolean?,
    val url_csfd: String?,
    val url_imdb: String?,
    val trailer: String?,
    val series: List<SeriesTemplate>?
)

/** One computed broadcast; start and end are epoch seconds. */
class Broadcast(
    val id: Long,
    val idEpg: Int,
    val idShow: Int,
    val show: Show,
    val start: Long,
    val end: Long,
    val series: SeriesTemplate?,
    val episode: EpisodeTemplate?,
    val episodeNumber: Int?
) {
    val description: String get() = episode?.description ?: show.description

    fun matches(query: String) = query.isNotBlank() &&
            listOfNotNull(show.name, episode?.name, description, show.description)
                .any { it.lowercase().contains(query.lowercase()) }

    /** The app's Epg JSON; absent (null) values are left out. */
    fun json(): Map<String, Any?> = linkedMapOf(
        "id" to id,
        "id_broadcast" to id,
        "id_show" to idShow,
        "id_epg" to idEpg,
        "name" to show.name,
        "name_show" to show.name,
        "name_series" to series?.name,
        "name_episode" to episode?.name,
        "number_series" to series?.number,
        "number_episode" to episodeNumber,
        "description_broadcast" to description,
        "description_show" to show.description,
        "timestamp_start" to start,
        "timestamp_end" to end,
        "length" to (end - start) / 60,
        "live" to (show.live == true),
        "year" to show.year,
        "ids_country" to show.countries,
        "ids_tag" to show.tags,
        "format" to show.format,
        "rating" to show.rating,
        "directors" to show.directors,
        "script" to show.script,
        "actors" to show.actors,
        "url_csfd" to show.url_csfd,
        "url_imdb" to show.url_imdb,
        "trailer" to show.trailer,
        "poster" to image("poster/$idShow"),
        "photo" to image("photo/$idShow")
    )
}

/** A PosterPhoto pointing at the server's placeholder images; the app fills in {size}. */
fun image(path: String) = mapOf("default" to false, "source" to "melnolia", "url" to "${LOCAL}image/$path/{size}.png")

/**
 * Each channel cycles its show list from local midnight, starting one show further every day; the last show of
 * a day is cut at the next midnight. A broadcast id is (day * 100 + id_epg) * 1000 + slot, day counted from
 * 2020-01-01, so an id alone gives the programme back (id_epg must stay below 100). A show's id is
 * id_epg * 100 + its index in the list. Serials go through their episodes, two further every day.
 */
class Schedule(private val shows: Map<Int, List<Show>>) {
    private val zone = ZoneId.systemDefault()
    private val days = ConcurrentHashMap<Long, List<Broadcast>>()

    private fun dayOf(time: Long) = Instant.ofEpochSecond(time).atZone(zone).toLocalDate().toEpochDay() - FIRST_DAY

    private fun dayStart(day: Long) = LocalDate.ofEpochDay(FIRST_DAY + day).atStartOfDay(zone).toEpochSecond()

    private fun day(idEpg: Int, day: Long): List<Broadcast> =
        if (day < 0 || idEpg !in 0..99) emptyList() else days.computeIfAbsent(day * 100 + idEpg) { compute(idEpg, day) }

    private fun compute(idEpg: Int, day: Long): List<Broadcast> {
        val list = shows[idEpg] ?: return emptyList()
        val seen = IntArray(list.size)
        val end = dayStart(day + 1)
        var start = dayStart(day)
        val result = ArrayList<Broadcast>()
        while (start < end) {
            val index = ((day + result.size) % list.size).toInt()
            val show = list[index]
            val episodes = show.series.orEmpty().flatMap { series -> series.episodes.map { series to it } }
            val episode = if (episodes.isEmpty()) null else episodes[((day * 2 + seen[index]) % episodes.size).toInt()]
            seen[index]++
            val stop = min(start + show.length * 60L, end)
            result += Broadcast(
                (day * 100 + idEpg) * 1000 + result.size, idEpg, idEpg * 100 + index, show, start, stop,
                episode?.first, episode?.second, episode?.let { it.first.episodes.indexOf(it.second) + 1 }
            )
            start = stop
        }
        return result
    }

    fun byId(id: Long): Broadcast? =
        if (id < 0) null else day(((id / 1000) % 100).toInt(), id / 100_000).getOrNull((id % 1000).toInt())

    /** Broadcasts of one epg id that overlap [from, to). */
    fun between(idEpg: Int, from: Long, to: Long): List<Broadcast> =
        (dayOf(from)..dayOf(to)).flatMap { day(idEpg, it) }.filter { it.start < to && it.end > from }

    private companion object {
        val FIRST_DAY = LocalDate.of(2020, 1, 1).toEpochDay()
    }
}
