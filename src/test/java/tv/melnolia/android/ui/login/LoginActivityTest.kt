/*
 * Drives the login screen under Robolectric against the backend that TestGraph starts, typing into
 * the username and password fields and tapping the button through submit. Each test begins from a
 * logged-out Config and a freshly set-up activity, so Config.isUserLoggedIn only turns true
 * through that test's own login. Success shows as the activity finishing with Home as its next
 * started activity. Refusals leave the screen open, either with field errors set before any
 * request or with the server's message in a snackbar.
 */
package tv.melnolia.android.ui.login

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.snackbarText
import tv.melnolia.android.R
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.databinding.ActivityLoginBindingLandImpl
import tv.melnolia.common.util.Config

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var login: LoginActivity

    @Before
    fun openLogin() {
        TestGraph.startBackend()
        // Clears any token left by an earlier test, so the logged-in checks below can only pass on
        // a token stored by this test.
        Config.logout()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * Replaces both fields before the click, so a second call in the same test does not keep the
     * first call's text.
     */
    private fun submit(userName: String, password: String) = with(login.binding) {
        loginUsernameField.setText(userName)
        loginPasswordField.setText(password)
        loginButton.performClick()
    }

    // The shipped pairingWithCode is false, so this is the branch the screen takes: login,
    // password and brand id.
    @Test
    fun theRightLoginAndPasswordStoreATokenAndOpenHome() {
        assertFalse(login.resources.getBoolean(R.bool.pairingWithCode))
        submit("demo", "demo1234")

        // The login completes asynchronously, so the test polls until the screen finishes instead
        // of asserting right after the click.
        TestGraph.waitUntil { login.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(Config.isUserLoggedIn())
    }

    // Landscape inflates layout-land/activity_login, bound by ActivityLoginBindingLandImpl.
    @Test
    @RobolectricConfig(qualifiers = "land")
    fun theLandscapeFormSignsInToo() {
        assertTrue(login.binding is ActivityLoginBindingLandImpl)
        submit("demo", "demo1234")

        TestGraph.waitUntil { login.isFinishing }
        assertTrue(Config.isUserLoggedIn())
    }

    @Test
    fun anEmptyFieldIsRefusedBeforeAnythingIsSent() {
        // A password of a single space is refused as empty: only the password layout gets an
        // error, and the username layout's error stays null.
        submit("demo", " ")
        TestGraph.waitUntil { true }

        with(login.binding) {
            assertNull(loginUsernameLayout.error)
            assertEquals(login.getString(R.string.error_password), loginPasswordLayout.error)
        }
        // This second submission must also clear the earlier password error, since the next block
        // expects it to be null.
        submit("", "demo1234")
        TestGraph.waitUntil { true }

        with(login.binding) {
            assertEquals(login.getString(R.string.error_username), loginUsernameLayout.error)
            assertNull(loginPasswordLayout.error)
        }
        // Neither refusal logs in: the screen stays open and no token is stored.
        assertFalse(login.isFinishing)
        assertFalse(Config.isUserLoggedIn())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        submit("demo", "wrong")

        TestGraph.waitUntil { login.snackbarText() != null }
        assertEquals("Wrong login or password", login.snackbarText())
        assertFalse(login.isFinishing)
        assertFalse(Config.isUserLoggedIn())
    }
}
