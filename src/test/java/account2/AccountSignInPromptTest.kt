package account2

import app.login.AuthDestination
import app.login.LoginFragment
import backend.TestStore
import backend.seedWithInfo
import backend.waitFor
import com.dorravex.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Account tab of a store with guest profiles, whose profile header (styled Hypatia) asks a
 * visitor to sign in: the prompt's button opens the login screen for the account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSignInPromptTest {

    @get:Rule
    val store = TestStore(seedWithInfo(guestProfileWithPrompt), port = 8080)

    @Test
    fun aVisitorsSignInOpensTheLoginScreen() {
        val screen = shownScreen("Sign in")
        screen.tap("Sign in")
        val fragments = screen.requireActivity().supportFragmentManager
        waitFor { fragments.findFragmentById(R.id.fragment_container) is LoginFragment }
        assertEquals(AuthDestination.AccountLogin, (fragments.findFragmentById(R.id.fragment_container) as LoginFragment).getScreenType())
    }
}

/** Guest profiles on, and the Hypatia profile's header with its sign-in prompt. */
private val guestProfileWithPrompt = """{"screenConfigurations": {"profile": "hypatia"}, "isGuestProfileEnabled": true,
    "theme": {"profileTheme": {"hypatia": {"header": {"loginSignupPrompt": {"loginSignupButton": {"text": "Sign in"}}}}}}}"""
