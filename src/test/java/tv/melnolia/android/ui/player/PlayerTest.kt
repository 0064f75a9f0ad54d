package tv.melnolia.android.ui.player

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.R
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.live.LiveFragment
import tv.melnolia.stubs.backend.Broadcast
import tv.melnolia.stubs.backend.DEFAULT_DATA
import tv.melnolia.stubs.backend.Data
import tv.melnolia.stubs.backend.Schedule

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    @Test
    fun tappingALiveChannelPlaysItsFirstProtocolsHeaviestUrlWithItsProgrammeOnTheOsdAndTheNextProtocolOnError() {
        val home = TestGraph.signedInHome()
        home.navigateToLive()
        val item = liveItem(home, "Melnolia One")
        val played = playedUris(home)

        item.performClick()
        waitUntil { played.isNotEmpty() }

        assertEquals("http://localhost/stream/1.m3u8", played.first())
        assertEquals(onAir(11).show.name, home.playerFragment!!.requireView().findViewById<TextView>(R.id.internal_exo_title)!!.text.toString())
        // The replacement serves no stream there: the next protocol's url is tried.
        waitUntil { played.size > 1 }
        assertEquals("http://localhost/stream/1.mpd", played[1])
    }

    private fun player(home: HomeActivity) = home.playerFragment!!.presenter.playerManager.plugin.player

    /** The uris of the media items the app hands to ExoPlayer from now on, in order. */
    private fun playedUris(home: HomeActivity): List<String> {
        val uris = ArrayList<String>()
        player(home).addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                mediaItem?.localConfiguration?.let { uris += it.uri.toString() }
            }
        })
        return uris
    }

    /** The row of the Live list showing the channel of that name, once it is laid out. */
    private fun liveItem(home: HomeActivity, name: String): View {
        var row: View? = null
        waitUntil {
            val list = home.shown<LiveFragment>()?.view?.findViewById<RecyclerView>(R.id.live_list)
            row = list?.let { (0 until it.childCount).map(it::getChildAt) }
                ?.firstOrNull { texts(it).contains(name) }
            row != null
        }
        return row!!.findViewById<View>(R.id.item_to_swipe)!!
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The programme the backend replacement has on air now for an epg id. */
    private fun onAir(idEpg: Int): Broadcast {
        val now = System.currentTimeMillis() / 1000
        return schedule.between(idEpg, now, now + 1).single()
    }

    private val schedule = Schedule(Gson().fromJson(File(DEFAULT_DATA).readText(), Data::class.java).schedules)
}
