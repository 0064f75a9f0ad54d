/*
 * Drives the app's start in a one-second loop. Each round runs the syncs the app requested,
 * advances the main looper by a second and, if an activity was started, builds it and makes it the
 * current one. When the rounds end, the current activity's window is walked for its visible texts
 * and drawn into a bitmap that is written out as a PNG.
 */
package tv.melnolia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command: the host's part of starting the app and no more. Starts the backend
 * replacement, launches the manifest's launcher activity, runs the main looper and the syncs the
 * app requests for a while (-Dstart.seconds, 20 by default), starting the activities the app starts
 * as Android would, then prints the texts on screen and saves a PNG of the window (-Dstart.png).
 * Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        TestGraph.startBackend()
        val app = RuntimeEnvironment.getApplication()
        // Fails at once if the manifest has no launcher activity.
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Example: -Dstart.seconds=5 gives five rounds, or five seconds of looper time; a value
        // that is not a number throws before the first round.
        repeat(System.getProperty("start.seconds", "20").toInt()) {
            SyncHost.runRequestedSyncs(app)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // nextStartedActivity removes one intent per round, so several activities started in
            // the same second are launched over later rounds.
            shadowOf(app).nextStartedActivity?.let { activity = launch(it) }
        }

        val window = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        texts(window).forEach { println("  $it") }
        // The bitmap matches the window's laid-out size.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/screen.png")).absoluteFile
        // Quality 100 has no effect on PNG, which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window saved to $png")
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup takes the activity through create, start and resume, so it is shown.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view ends the walk of its subtree; blank texts are dropped and the rest keep
        // depth-first child order.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
