package app.settings

import account2.shownScreen
import account2.tap
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings.ui.SettingsFragment
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account menu's Currency entry opens the Compose settings screen (app.settings.ui.SettingsFragment,
 * as AccountActionHandler opens it), which draws the settings theme's country picker and save
 * button. (The country picked and saved is SettingsCountryPickTest's.)
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia"},
        "defaultInternationalPricingOptions": {"countryCode": "GB", "currencyCode": "GBP"},
        "internationalPricingOptions": [{"countryCode": "IE", "currencyCode": "EUR"}, {"countryCode": "US", "currencyCode": "USD"}],
        "theme": {"settingsTheme": {"hypatia": {"country": {"label": {"text": "Country"}, "value": {}, "menu": {}},
            "actions": {"save": {"text": "Save"}}}}}}"""), port = 8080)

    @Test
    fun theCurrencyEntryOpensTheSettingsScreen() {
        val menu = shownScreen("Currency")
        menu.tap("Currency")
        val main = menu.requireActivity()
        val texts = {
            val settings = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SettingsFragment
            val root = ((settings?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            root?.let(::subtree).orEmpty().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        }
        waitFor { layOut(main.window.decorView); "Save" in texts() }
        assertEquals(listOf("Country", "Save"), texts().filter { it == "Country" || it == "Save" })
    }
}
