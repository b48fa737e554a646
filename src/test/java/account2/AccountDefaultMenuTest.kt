package account2

import backend.TestStore
import backend.seedWithInfo
import backend.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The themed account screen (profile styled Hypatia) with no profile links: account2.AccountFragment
 * builds its default menu, whose entries take the default account screen's titles, and a tap on
 * the returns entry follows the remote config's returns link through the button linker.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDefaultMenuTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia"},
        "profileReturnsLink": "https://example.com/returns"}"""), port = 8080)

    @Test
    fun theDefaultMenusEntriesShowTheirTitles() {
        val texts = shownScreen("Orders").texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Profile", "Wishlist", "Addresses", "Account", "Returns", "Currency")))
    }

    @Test
    fun theReturnsEntryOpensTheReturnsPage() {
        val screen = shownScreen("Returns")
        screen.tap("Returns")
        val started = { shadowOf(screen.requireActivity()).peekNextStartedActivity()?.dataString }
        waitFor { started() != null }
        assertEquals("https://example.com/returns", started())
    }
}
