/*
 * Stands in for the TV provider's backend, which the app can't reach: device pairing (login + password or a
 * pairing code), settings, channel sources and groups, the change log, the EPG, programme detail, search, tips
 * and best rated (the "red cache" /v2 API), recordings (PVR), the parental PIN check, the stream supervisor
 * that hands out archive streams, the ad middleware, the peoplemeter (recently watched) and the logo, poster and
 * thumbnail images (plain placeholders). Written from the app's calls: ApiServices, ApiDetailServices, the
 * entity classes and the repositories that fill the requests. Its data comes from backend-data.json; the EPG is
 * computed from the show templates there (Schedule.kt). One port serves the main API (/api/device/...), the red
 * cache (/v2/...) and every URL that getSettings hands out; the app's red-cache client keeps only the scheme and
 * host of red_cache_url, so for the app the server has to listen on port 80 of the loopback address.
 */
package tv.melnolia.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.max

/** Every URL in the data and the answers is written against this base; other ports are put in on sending. */
const val LOCAL = "http://localhost/"
const val DEFAULT_DATA = "stubs/backend/backend-data.json"

class Account(val login: String, val password: String, val pairing_code: String, val id_brand: Int, val id_subscriber: Int)

class Group(val id: Long, val name: String, val system: Boolean, val channels: List<Long>)

/** What a channel's HLS stream offers: the video heights (none for radio) and the audio languages. */
class StreamOffer(val heights: List<Int>, val languages: List<String>)

/** backend-data.json; channels, tags and countries are already in the app's JSON shape. */
class Data(
    val accounts: List<Account>,
    val parental_pin: String,
    val settings: JsonObject,
    val linear_protocol_order: JsonArray,
    val channels: List<JsonObject>,
    val streams: Map<Long, StreamOffer>,
    val channel_groups: List<Group>,
    val tags: List<JsonObject>,
    val countries: List<JsonObject>,
    val schedules: Map<Int, List<Show>>
)

/** A recording in the app's JSON shape (Recorded). */
data class Pvr(
    val id: Long,
    val id_channel: Long,
    val id_epg: Long,
    val id_broadcast: Long,
    val id_program: Long,
    val id_serie: Int?,
    val id_episode: Int?,
    val name: String,
    val start: Long,
    val end: Long,
    val poster: Any?,
    val short_description: String,
    val locked: Boolean,
    val playable: Boolean,
    val date_expired: Long,
    val date_created: Long,
    val date_updated: Long
)

/** What the peoplemeter knows of one broadcast (RecentlyWatched); duration is the furthest offset reached. */
class Watched(
    val channel_id: Long,
    val broadcast_start: Long,
    val broadcast_end: Long,
    val broadcast_id: Long,
    var last_offset: Long = 0,
    var last_updated: Long = 0,
    var duration: Long = 0
)

/** The state of one paired device (one token). */
class Device(val account: Account) {
    val pvrs = LinkedHashMap<Long, Pvr>()
    val changes = ArrayList<Pair<Long, String>>()
    val watched = LinkedHashMap<Long, Watched>()
    val adSessions = HashMap<String, Long>()
}

private class HttpError(val code: Int, val body: Any) : Exception()

private class Reply(val body: Any, val type: String = "application/json", val headers: Map<String, String> = emptyMap())

class BackendServer(dataPath: String = DEFAULT_DATA) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val data = gson.fromJson(File(dataPath).readText(), Data::class.java)
    private val schedule = Schedule(data.schedules)
    private val channels = data.channels.associateBy { it.long("id")!! }
    private val devices = HashMap<String, Device>()
    private val images = ConcurrentHashMap<Int, ByteArray>()
    private var nextId = 1L
    private var base = LOCAL
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    fun start(port: Int = 80) {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        base = if (http.address.port == 80) LOCAL else "http://localhost:${http.address.port}/"
        executor = Executors.newCachedThreadPool()
        http.executor = executor
        http.createContext("/") { handle(it) }
        http.start()
        server = http
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        var code = 200
        val reply = try {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val query = parseQuery(exchange.requestURI.rawQuery)
            val result = synchronized(this) { route(exchange.requestMethod, exchange.requestURI.path, query, body) }
            result as? Reply ?: Reply(result)
        } catch (e: HttpError) {
            code = e.code
            Reply(e.body)
        } catch (e: Exception) {
            code = 500
            Reply(fail(e.toString()))
        }
        val bytes = when (val body = reply.body) {
            is ByteArray -> body
            else -> gson.toJson(body).replace(LOCAL, base).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: JsonObject): Any = when {
        "/api/device/" in path -> api(path.substringAfter("/api/device/").trim('/'), body)
        path.startsWith("/v2/") -> redCache(path.removePrefix("/v2/").trim('/'), body)
        path.startsWith("/supervisor/") -> stream(query)
        path.startsWith("/stream/") && path.endsWith(".m3u8") -> hls(path.removePrefix("/stream/").removeSuffix(".m3u8"), query)
        path.startsWith("/ads/") && path.trimEnd('/').endsWith("allStreamAdBlocks") -> adBlocks(query)
        path.startsWith("/peoplemeter/") -> peoplemeter(method, path.removePrefix("/peoplemeter/").trim('/'), query, body)
        path.startsWith("/image/") || path.startsWith("/logo/") -> Reply(png(path), "image/png")
        path.startsWith("/thumbnail/") -> thumbnail(path, query)
        // The connectivity probe (a walled-garden check) that the app's network library makes.
        path == "/generate_204" -> throw HttpError(204, ByteArray(0))
        else -> throw HttpError(404, fail("Unknown path $path"))
    }

    // Main API ------------------------------------------------------------------------------------------------

    private fun api(call: String, body: JsonObject): Any {
        when (call) {
            "pairDeviceByLogin" -> {
                val login = body.str("login")
                val password = body.str("password")
                if (login.isNullOrBlank() || password.isNullOrBlank())
                    throw HttpError(403, mapOf("success" to false, "message" to mapOf("validation_errors" to listOf("Enter the login and the password"))))
                return pair(data.accounts.find { it.login == login && it.password == password && it.id_brand == body.int("id_brand") }
                    ?: throw HttpError(403, fail("Wrong login or password")))
            }
            "pairDeviceByPairingCode" ->
                return pair(data.accounts.find { it.pairing_code == body.str("pairing_code")?.trim() }
                    ?: throw HttpError(403, fail("Unknown pairing code")))
        }
        val device = device(body.str("device_token"))
        return when (call) {
            "completeDevicePairing", "logDeviceStart" -> ok()
            "getSettings" -> mapOf("success" to true, "settings" to settings(device))
            "getAllChannelGroups" -> mapOf("success" to true, "channel_groups" to data.channel_groups.map { group ->
                mapOf("id" to group.id, "name" to group.name, "system" to group.system,
                    "channels" to group.channels.mapNotNull { channels[it] }.map { mapOf("id" to it.long("id"), "name" to it.str("name")) })
            })
            "getSources" -> mapOf("success" to true, "channels" to data.channels, "linear_protocol_order" to data.linear_protocol_order)
            "getChanges" -> {
                val since = body.long("modified_since") ?: 0
                val changed = if (since <= 0) ALL_CHANGES else device.changes.filter { it.first >= since }.map { it.second }.distinct()
                mapOf("success" to true, "timestamp" to now(), "changed" to changed)
            }
            "addPvr" -> addPvr(device, body.getAsJsonObject("pvr") ?: JsonObject())
            "getAllPvrs" -> mapOf("success" to true, "pvrs" to device.pvrs.values.map { it.copy(playable = it.start <= now()) })
            "deletePvr" -> {
                if (body.long("id")?.let { device.pvrs.remove(it) } != null) device.changes += now() to "pvrs"
                ok()
            }
            "isPinCorrect" -> mapOf("success" to true, "correct" to (body.str("pin") == data.parental_pin))
            else -> throw HttpError(404, fail("Unknown call $call"))
        }
    }

    private fun pair(account: Account): Any {
        val token = UUID.randomUUID().toString().replace("-", "")
        devices[token] = Device(account)
        return mapOf("success" to true, "token" to token)
    }

    /** An unknown token answers 404, which the app takes as a revoked device. */
    private fun device(token: String?): Device =
        token?.let { devices[it] } ?: throw HttpError(404, fail("Unknown device token"))

    private fun settings(device: Device) = data.settings.deepCopy().apply {
        addProperty("id_subscriber", device.account.id_subscriber)
        addProperty("pvr_free_minutes", max(0, totalPvrMinutes() - usedPvrMinutes(device)))
        addProperty("timezone_offset", TimeZone.getDefault().getOffset(now() * 1000) / 3_600_000)
    }

    private fun totalPvrMinutes() = data.settings.int("pvr_total_minutes") ?: 0

    private fun usedPvrMinutes(device: Device) = device.pvrs.values.sumOf { (it.end - it.start) / 60 }.toInt()

    private fun addPvr(device: Device, pvr: JsonObject): Any {
        val broadcast = schedule.byId(pvr.long("id_broadcast") ?: -1) ?: throw HttpError(403, fail("Unknown programme"))
        val channel = data.channels.find { it.int("id_epg") == broadcast.idEpg }!!
        if (!channel.bool("pvr")) throw HttpError(403, fail("This channel can't be recorded"))
        if (broadcast.end < now() - (channel.int("catchup_length") ?: 0) * 3600L)
            throw HttpError(403, fail("The programme is no longer in the archive"))
        val record = device.pvrs.values.find { it.id_broadcast == broadcast.id } ?: run {
            if (usedPvrMinutes(device) + (broadcast.end - broadcast.start) / 60 > totalPvrMinutes())
                throw HttpError(403, fail("Not enough space for recordings"))
            val now = now()
            Pvr(
                nextId++, channel.long("id")!!, broadcast.idEpg.toLong(), broadcast.id, broadcast.idShow.toLong(),
                broadcast.series?.number, broadcast.episodeNumber, broadcast.show.name, broadcast.start, broadcast.end,
                pvr.get("poster") ?: image("poster/${broadcast.idShow}"), broadcast.description,
                channel.getAsJsonObject("parental_lock")?.bool("enabled") == true, broadcast.start <= now,
                broadcast.end + RECORDING_DAYS * 86_400L, now, now
            ).also {
                device.pvrs[it.id] = it
                device.changes += now to "pvrs"
            }
        }
        return mapOf("success" to true, "id" to record.id, "playable" to (record.start <= now()), "date_expired" to record.date_expired)
    }

    // Stream supervisor and ads --------------------------------------------------------------------------------

    private fun stream(query: Map<String, String>): Any {
        val device = device(query["device_token"])
        val channel = query["channel_id"]?.toLongOrNull()?.let { channels[it] } ?: throw HttpError(404, fail("Unknown channel"))
        val id = channel.long("id")!!
        val start = query["start"]?.toLongOrNull() ?: throw HttpError(403, fail("No start given"))
        val end = query["end"]?.toLongOrNull() ?: throw HttpError(403, fail("No end given"))
        val recorded = device.pvrs.values.any { it.id_channel == id && it.start <= start && it.end >= end }
        if (start > now()) throw HttpError(403, fail("The programme has not started yet"))
        if (!recorded && start < now() - (channel.int("catchup_length") ?: 0) * 3600L)
            throw HttpError(403, fail("The programme is no longer in the archive"))
        val duration = end - start + OVERLAP_PRE + OVERLAP_POST
        val adSession = if (channel.bool("ads")) "ad-${nextId++}".also { device.adSessions[it] = duration } else null
        return mapOf(
            "stream_uri" to "${LOCAL}stream/$id.m3u8?start=$start&end=$end", "protocol" to "hls", "duration" to duration,
            "overlap_pre" to OVERLAP_PRE, "overlap_post" to OVERLAP_POST, "session_auth" to false, "ad_session_id" to adSession
        )
    }

    /**
     * The HLS playlists of a channel's stream, [name] being "<id>" (or "<id>-sd", its lowest height alone) for
     * the multivariant playlist, "<id>/<height>" or "<id>/audio-<language>" for a media playlist. A media
     * playlist is a live window, or with start and end the supervisor's whole programme. No segment is served.
     */
    private fun hls(name: String, query: Map<String, String>): Any {
        val id = name.substringBefore('/').substringBefore('-')
        val offer = id.toLongOrNull()?.let { data.streams[it] } ?: throw HttpError(404, fail("Unknown stream $name"))
        val start = query["start"]?.toLongOrNull()
        val end = query["end"]?.toLongOrNull()
        val live = start == null || end == null
        val suffix = if (live) ".m3u8" else ".m3u8?start=$start&end=$end"
        val lines = mutableListOf("#EXTM3U")
        if ('/' in name) {
            val first = if (live) now() / SEGMENT - LIVE_SEGMENTS else 0
            val count = if (live) LIVE_SEGMENTS else (end!! - start!! + OVERLAP_PRE + OVERLAP_POST + SEGMENT - 1) / SEGMENT
            lines += listOf("#EXT-X-VERSION:3", "#EXT-X-TARGETDURATION:$SEGMENT", "#EXT-X-MEDIA-SEQUENCE:$first")
            if (!live) lines += "#EXT-X-PLAYLIST-TYPE:VOD"
            (first until first + count).forEach { lines += listOf("#EXTINF:$SEGMENT.0,", "${name.substringAfter('/')}-$it.ts") }
            if (!live) lines += "#EXT-X-ENDLIST"
        } else {
            offer.languages.forEachIndexed { index, language ->
                lines += "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",NAME=\"$language\",LANGUAGE=\"$language\"," +
                    "DEFAULT=${if (index == 0) "YES" else "NO"},AUTOSELECT=YES,URI=\"$id/audio-$language$suffix\""
            }
            val heights = if (name.endsWith("-sd")) offer.heights.take(1) else offer.heights
            heights.ifEmpty { listOf(null) }.forEach { height ->
                lines += if (height == null) "#EXT-X-STREAM-INF:BANDWIDTH=$AUDIO_BANDWIDTH,CODECS=\"mp4a.40.2\",AUDIO=\"audio\""
                else "#EXT-X-STREAM-INF:BANDWIDTH=${height * 4000 + AUDIO_BANDWIDTH},RESOLUTION=${height * 16 / 9}x$height," +
                    "CODECS=\"avc1.4d401f,mp4a.40.2\",AUDIO=\"audio\""
                lines += "$id/${height ?: "audio"}$suffix"
            }
        }
        return Reply((lines.joinToString("\n") + "\n").toByteArray(), "application/vnd.apple.mpegurl")
    }

    /** A 20 s pre-roll that can be skipped after 5 s, then a 30 s block every 20 minutes of the stream. */
    private fun adBlocks(query: Map<String, String>): Any {
        val device = device(query["device_token"])
        val session = query["id_ad_session"].orEmpty()
        val duration = device.adSessions[session] ?: throw HttpError(404, fail("Unknown ad session"))
        val blocks = (0L until duration step AD_INTERVAL).mapIndexed { index, from ->
            mapOf("id" to "$session-$index", "from" to from, "to" to from + if (index == 0) 20 else 30,
                "autoskip" to false, "skip_after_seconds" to if (index == 0) 5 else null)
        }
        return mapOf(
            "success" to true, "should_reload" to false, "next_query_after_seconds" to 600, "free_seek_seconds" to 30,
            "osd_show_automaticaly" to true, "osd_hide_after_seconds" to 5,
            "allow_skip_multiple_advertisement_blocks" to false, "ad_blocks" to blocks
        )
    }

    // Peoplemeter ----------------------------------------------------------------------------------------------

    /** POST (any path) reports what is played; GET broadcasts / nowWatching answer from those reports. */
    private fun peoplemeter(method: String, call: String, query: Map<String, String>, body: JsonObject): Any {
        val device = device(query["device_token"] ?: body.str("device_token"))
        val now = now()
        if (method == "POST") {
            val id = body.long("broadcast_id") ?: throw HttpError(403, fail("No broadcast_id given"))
            val watched = device.watched.getOrPut(id) {
                Watched(body.long("channel_id") ?: 0, body.long("broadcast_start") ?: 0, body.long("broadcast_end") ?: 0, id)
            }
            watched.last_offset = body.long("current_offset") ?: 0
            watched.last_updated = now
            watched.duration = max(watched.duration, watched.last_offset)
            return ok()
        }
        if (call != "broadcasts" && call != "nowWatching") throw HttpError(404, fail("Unknown call $call"))
        val minDuration = query["min_duration"]?.toLongOrNull() ?: 0
        val minLength = query["min_broadcast_length"]?.toLongOrNull() ?: 0
        val list = device.watched.values.sortedByDescending { it.last_updated }.filter {
            if (call == "nowWatching") it.last_updated >= now - NOW_WATCHING_SECONDS
            else it.duration >= minDuration && it.broadcast_end - it.broadcast_start >= minLength
        }.take(query["count"]?.toIntOrNull() ?: Int.MAX_VALUE)
        return mapOf("success" to true, "broadcasts" to list.associateBy { it.broadcast_id.toString() },
            "broadcasts_index" to list.map { it.broadcast_id.toString() })
    }

    // Red cache (/v2) ------------------------------------------------------------------------------------------

    private fun redCache(call: String, body: JsonObject): Any = when (call) {
        "export/tag" -> mapOf("error" to false, "tags" to data.tags.associate { tag ->
            tag.str("id") to tag.deepCopy().apply {
                add("poster", gson.toJsonTree(image("tag/${tag.str("id")}")))
                add("photo", gson.toJsonTree(image("tag-photo/${tag.str("id")}")))
                add("icons", gson.toJsonTree(mapOf("bigIcon" to "${LOCAL}image/tag-icon/${tag.str("id")}/big.png")))
            }
        })
        "export/country" -> mapOf("error" to false, "countries" to data.countries.associateBy { it.str("id") })
        "epg" -> {
            val from = body.long("from") ?: 0
            val to = body.long("to") ?: 0
            mapOf("error" to false, "broadcasts" to body.longs("ids_epg").associate { idEpg ->
                idEpg.toString() to schedule.between(idEpg.toInt(), from, to).map { it.json() }
            })
        }
        "broadcast" -> mapOf("error" to false, "broadcasts" to body.longs("ids_broadcast")
            .mapNotNull { schedule.byId(it) }.associate { it.id.toString() to it.json() })
        "detail" -> detail(body)
        "search" -> listing(window(body).filter { it.matches(body.str("q").orEmpty()) }.sortedBy { it.start }.take(SEARCH_LIMIT))
        "tip" -> listing(bestRated(window(body)).filter { it.show.rating >= TIP_RATING }.take(TIPS))
        "best-rated" -> listing(bestRated(window(body)).take(BEST_RATED_LIMIT))
        "best-rated-by-tag" -> listing(bestRated(window(body).filter { body.int("id_tag") in it.show.tags }).take(body.int("limit") ?: 102))
        else -> throw HttpError(404, mapOf("error" to true))
    }

    /**
     * Broadcasts of the asked epg ids within [now - hours back, now + hours_front]: ids listed in
     * special_epg_from ({hours: [ids]}) go back that many hours, the others hours_back.
     */
    private fun window(body: JsonObject): List<Broadcast> {
        val hoursBack = LinkedHashMap<Int, Int>()
        body.longs("ids_epg").forEach { hoursBack[it.toInt()] = body.int("hours_back") ?: 0 }
        body.getAsJsonObject("special_epg_from")?.entrySet()?.forEach { (hours, ids) ->
            ids.asJsonArray.forEach { hoursBack[it.asInt] = hours.toInt() }
        }
        val now = now()
        val to = now + (body.int("hours_front") ?: 0) * 3600L
        return hoursBack.flatMap { (idEpg, hours) -> schedule.between(idEpg, now - hours * 3600L, to) }
    }

    /** Best rating first, each show once (its latest broadcast). */
    private fun bestRated(broadcasts: List<Broadcast>) =
        broadcasts.sortedByDescending { it.start }.distinctBy { it.idShow }.sortedByDescending { it.show.rating }

    private fun listing(broadcasts: List<Broadcast>) = mapOf("error" to false, "broadcasts" to broadcasts.map { it.json() })

    /** Similar: other shows sharing a tag. Related: every broadcast of the same show, one instance per episode. */
    private fun detail(body: JsonObject): Any {
        val broadcast = schedule.byId(body.long("id_broadcast") ?: -1) ?: throw HttpError(404, mapOf("error" to true))
        val window = window(body)
        val similar = bestRated(window.filter { it.idShow != broadcast.idShow && it.show.tags.any { tag -> tag in broadcast.show.tags } })
        val airings = (window.filter { it.idShow == broadcast.idShow } + broadcast).distinctBy { it.id }
        val instances = airings.sortedWith(compareBy({ it.series?.number }, { it.episodeNumber }, { it.start }))
            .groupBy { it.series?.number to it.episodeNumber }.values.map { episode ->
                val first = episode.first()
                mapOf("episode_number" to first.episodeNumber, "series_number" to first.series?.number, "name" to first.show.name,
                    "name_episode" to first.episode?.name, "description" to first.description,
                    "broadcasts" to episode.map { it.json() })
            }
        val series = airings.mapNotNull { it.series }.distinct().sortedBy { it.number }
            .map { mapOf("name_series" to it.name, "number_series" to it.number) }
        val type = if (broadcast.series != null) "BROADCAST_TYPE_SERIES" else "BROADCAST_TYPE_ONETIME"
        return mapOf(
            "broadcast" to broadcast.json(), "similar_broadcasts" to similar.take(SIMILAR_LIMIT).map { it.json() },
            "related_broadcasts" to mapOf("instances" to instances, "series" to series, "type" to type)
        )
    }

    // Images ---------------------------------------------------------------------------------------------------

    /** The thumbnailer has a picture every 10 s and tells which one it sent in X-Player-Offset. */
    private fun thumbnail(path: String, query: Map<String, String>): Any {
        val offset = query["offset"]?.toLongOrNull()
        val headers = if (offset == null) emptyMap() else mapOf("X-Player-Offset" to (offset - offset % 10).toString())
        return Reply(png(path + query["channel_id"]), "image/png", headers)
    }

    /** A small PNG of one plain colour, picked from the path. */
    private fun png(path: String): ByteArray = images.computeIfAbsent(Math.floorMod(path.hashCode(), COLOURS.size)) { colour ->
        val image = BufferedImage(48, 27, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 48, 27, IntArray(48 * 27) { COLOURS[colour] }, 0, 48)
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private companion object {
        val ALL_CHANGES = listOf("settings", "sources", "channel_groups", "pvrs")
        val COLOURS = intArrayOf(0x3F51B5, 0x009688, 0xFF7043, 0x8E24AA, 0x546E7A, 0xC0CA33)
        const val OVERLAP_PRE = 60L
        const val OVERLAP_POST = 120L
        const val AD_INTERVAL = 1200L
        const val SEGMENT = 6L
        const val LIVE_SEGMENTS = 5L
        const val AUDIO_BANDWIDTH = 128_000
        const val RECORDING_DAYS = 30
        const val NOW_WATCHING_SECONDS = 120
        const val SEARCH_LIMIT = 100
        const val BEST_RATED_LIMIT = 200
        const val SIMILAR_LIMIT = 20
        const val TIPS = 10
        const val TIP_RATING = 75
    }
}

private fun now() = System.currentTimeMillis() / 1000

private fun ok() = mapOf("success" to true)

private fun fail(message: String) = mapOf("success" to false, "message" to message)

private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

private fun JsonObject.value(name: String) = get(name)?.takeIf { it.isJsonPrimitive }

private fun JsonObject.str(name: String) = value(name)?.asString

private fun JsonObject.long(name: String) = value(name)?.asLong

private fun JsonObject.int(name: String) = value(name)?.asInt

private fun JsonObject.bool(name: String) = value(name)?.asBoolean == true

private fun JsonObject.longs(name: String) = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong }.orEmpty()

/** Starts the server alone: arguments [port (80)] [data file (stubs/backend/backend-data.json)]. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 80
    BackendServer(args.getOrNull(1) ?: DEFAULT_DATA).start(port)
    println("Backend replacement listening on http://localhost:$port/")
}
