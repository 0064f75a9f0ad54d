/*
 * Tests the PIN screen opened for locked content. Setup signs in, marks Home locked, calls unlock
 * with a callback that sets unlocked, and builds UnlockActivity from the intent Home started for a
 * result. A right PIN must finish with PIN_OK and, once that result is handed back to Home, run
 * the callback and set isUnlocked. A wrong PIN keeps the screen open with cleared fields. The last
 * test hands the result to a recreated Home.
 */
package tv.melnolia.android.ui.unlock

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.snackbarText
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BaseActivity
import tv.melnolia.android.ui.home.HomeActivity

@RunWith(RobolectricTestRunner::class)
class UnlockActivityTest {

    private lateinit var home: HomeActivity
    private lateinit var request: ShadowActivity.IntentForResult
    private lateinit var unlock: UnlockActivity
    /**
     * Set only by the callback passed to unlock, so it shows whether Home acted on the result.
     */
    private var unlocked = false

    // Locked content asks the caller's unlock(), which opens this screen for a result.
    @Before
    fun openUnlockForLockedContent() {
        home = TestGraph.signedInHome()
        // Forces the locked state, so unlock has to ask for the PIN.
        home.model.isUnlocked = false
        home.unlock(true) { unlocked = true }
        request = shadowOf(home).nextStartedActivityForResult
        unlock = Robolectric.buildActivity(UnlockActivity::class.java, request.intent).setup().get()
    }

    // Each digit moves the focus on to the next field; the fourth sends the PIN to the server.
    private fun type(pin: String) = with(unlock.binding) {
        val fields = listOf(etPin1, etPin2, etPin3, etPin4)
        pin.forEachIndexed { i, digit ->
            fields[i].setText(digit.toString())
            // Focus is checked after each of the first three digits only, since the fourth has no
            // next field.
            if (i < 3) assertTrue(fields[i + 1].hasFocus())
        }
    }

    @Test
    fun theRightPinReturnsPinOkAndUnlocks() {
        type("1234")

        TestGraph.waitUntil { unlock.isFinishing }
        val result = shadowOf(unlock)
        assertEquals(BaseActivity.PIN_OK, result.resultCode)
        // Robolectric does not deliver activity results by itself, so the test passes the finished
        // screen's result back to Home.
        shadowOf(home).receiveResult(request.intent, result.resultCode, result.resultIntent)
        assertTrue(unlocked)
        assertTrue(home.model.isUnlocked)
    }

    @Test
    fun aWrongPinClearsTheFieldsAndSaysSo() {
        type("4321")

        TestGraph.waitUntil { unlock.snackbarText() != null }
        assertEquals(unlock.getString(R.string.unlock_wrong_pin), unlock.snackbarText())
        with(unlock.binding) {
            // The fields are emptied and focus returns to the first, ready for a new try.
            assertEquals(listOf("", "", "", ""), listOf(etPin1, etPin2, etPin3, etPin4).map { it.text.toString() })
            assertTrue(etPin1.hasFocus())
        }
        assertFalse(unlock.isFinishing)
        // Any result code is accepted here except PIN_OK.
        assertNotEquals(BaseActivity.PIN_OK, shadowOf(unlock).resultCode)
        assertFalse(unlocked)
    }

    // The system may recreate Home while the PIN is asked; the new instance gets the result.
    @Test
    fun theRightPinReachingARecreatedHomeUnlocks() {
        // A Home of its own controller, so that it can be recreated; the empty callback leaves
        // isUnlocked as the only thing to check.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().unlock(true) {}
        val asked = shadowOf(controller.get()).nextStartedActivityForResult

        controller.recreate()
        // The result goes to the new instance, which never saw the old callback, and must still
        // set isUnlocked.
        shadowOf(controller.get()).receiveResult(asked.intent, BaseActivity.PIN_OK, null)

        assertTrue(controller.get().model.isUnlocked)
    }
}
