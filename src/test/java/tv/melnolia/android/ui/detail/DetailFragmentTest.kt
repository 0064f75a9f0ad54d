/*
 * Robolectric tests of a programme's phone detail screen, each run from a fresh signed-in home
 * activity. A broadcast is fetched through the app's own repositories and the home navigates to
 * it. waitUntil then polls until the presenter's state or the bound views are filled, since they
 * load asynchronously. Clicks are checked through the view model or through the intent Robolectric
 * recorded.
 */
package tv.melnolia.android.ui.detail

import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.offMainThread
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.common.model.entity.Epg

@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {

    @Test
    fun aProgrammesDetailShowsItsTitleTimeAndDescriptionAndRecordsIt() {
        val home = TestGraph.signedInHome()
        val film = tomorrowsBroadcast(home, channelId = 1, name = "The Long Winter")

        home.navigateToDetail(film, false)
        // Each safe call yields null until the fragment, presenter and state exist, and null ==
        // true is false, so polling continues; canRecord must hold before the record click below.
        waitUntil { home.shown<DetailFragment>()?.presenter?.viewModel?.detailState?.get()?.canRecord == true }
        val detail = home.shown<DetailFragment>()!!
        waitUntil { detail.binding.detailTitle.text.isNotEmpty() }

        with(detail.binding) {
            assertEquals("The Long Winter", detailTitle.text.toString())
            assertTrue(detailChannelInfo.text.toString(), detailChannelInfo.text.contains("Melnolia One"))
            // The start is formatted as HH:mm in the default zone and locale, so a start at 20:15
            // local time expects "20:15" somewhere in the channel info.
            assertTrue(detailChannelInfo.text.toString(),
                detailChannelInfo.text.contains(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(film.startMillis))))
            assertEquals("A family sits out a hard winter in the northern mountains.", aboutDescription.text.toString())

            ivDetailButtonRec.performClick()
        }
        waitUntil { detail.presenter.viewModel.detailState.get()?.isRecorded == true }
    }

    @Test
    fun theTrailerOfAShowThatHasOneOpensInTheYouTubeApp() {
        val home = TestGraph.signedInHome()
        home.navigateToDetail(tomorrowsBroadcast(home, channelId = 1, name = "The Long Winter"), false)
        waitUntil { home.shown<DetailFragment>()?.binding?.aboutTrailerConstraint?.visibility == View.VISIBLE }

        home.shown<DetailFragment>()!!.binding.aboutImage.performClick()

        // nextStartedActivity hands back the intent Robolectric recorded instead of launching its
        // activity.
        assertEquals("vnd.youtube:Wq3LngWnt9r", shadowOf(home).nextStartedActivity.dataString)
    }

    companion object {
        /**
         * Tomorrow's broadcast of the named show on a channel, as the app's EPG gives it.
         */
        fun tomorrowsBroadcast(home: HomeActivity, channelId: Long, name: String): Epg = offMainThread {
            val presenter = home.presenter
            val channel = presenter.channelRepo.getChannelById(channelId)!!
            // Now plus one day selects tomorrow; first throws if the named show has no broadcast
            // then, and the !! above fails if the channel id is unknown.
            presenter.epgRepo.getAllEpgsForDayAndChannel(channel, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
                .blockingGet().first { it.name == name }
        }
    }
}
