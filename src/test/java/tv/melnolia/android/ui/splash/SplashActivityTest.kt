/*
 * Opens the splash screen the way SplashActivity.start does, with an error message and a user
 * already signed in and synced, then answers its error dialog. The setup captures the intent that
 * start records, builds the activity from it and waits until the dialog shows. OK must lead on to
 * Home, while Cancel must finish the screen with nothing started.
 */
package tv.melnolia.android.ui.splash

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.melnolia.TestGraph
import tv.melnolia.android.ui.home.HomeActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private lateinit var splash: SplashActivity
    private lateinit var dialog: AlertDialog

    // As Home opens it on a sync error response: a signed-in user, with the server's message.
    @Before
    fun openSplashWithAnError() {
        TestGraph.signInAndSync()
        val app = RuntimeEnvironment.getApplication()
        SplashActivity.start(app, "Your subscription has ended")
        // start only records an intent on the application; building the activity from that intent
        // hands it what start put in.
        splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The dialog appears after setup, so the test waits for it before both tests use it.
        TestGraph.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun theErrorDialogShowsTheMessageAndRetriesTheSyncOnOk() {
        assertEquals("Your subscription has ended", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(splash.isFinishing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Finishing with Home as the next activity shows the retried sync went through.
        TestGraph.waitUntil { splash.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelInTheErrorDialogClosesTheApp() {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestGraph.waitUntil { true }

        assertTrue(splash.isFinishing)
        // No next started activity means Cancel closed the screen without opening another one.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
