package app.settings

import account2.shownScreen
import account2.tap
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.nodes
import backend.seedWithInfo
import backend.tapText
import backend.texts
import backend.waitFor
import backend.windows
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account menu's Currency entry opens the Compose settings screen (app.settings.ui.SettingsFragment,
 * as AccountActionHandler opens it), which draws the settings theme's country picker and save
 * button: a customer picks Ireland from the country dropdown (ui/ThemedDropdown.kt's DropdownMenu,
 * in a popup window) and saves, and the store's preferences then hold the Irish market, EUR and IE.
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
    fun aCountryPickedOnTheSettingsScreenChangesTheMarket() {
        val menu = shownScreen("Currency")
        menu.tap("Currency")
        val main = menu.requireActivity()
        waitFor { layOut(main.window.decorView); "Save" in windows().texts() }
        assertEquals(listOf("Country", "Save"), windows().texts().filter { it == "Country" || it == "Save" })
        // The country field, the screen's first clickable node, opens the menu.
        windows().nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitWhilePopupShows { "Ireland" in windows().texts() }
        windows().nodes().tapText("Ireland")
        waitWhilePopupShows { windows().texts().let { "Ireland" in it && "United States" !in it } }
        windows().nodes().tapText("Save")
        // The save writes the currency, then the country, on the IO pool.
        waitFor { store.localePrefs.getCountrySelected() == "IE" }
        assertEquals("EUR" to "IE", store.appPrefs.getCurrencyCodeSelected() to store.localePrefs.getCountrySelected())
    }
}

/**
 * Waits at most 30 s for [done] while a popup shows, running the main looper one message at a time:
 * Compose's Popup asks for a frame every frame while it shows (it polls where its anchor is on the
 * screen), and Robolectric's Choreographer hands each frame over at once, so the looper never goes
 * idle and [waitFor]'s ShadowLooper.idleMainLooper() would not return.
 */
internal fun waitWhilePopupShows(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).runOneTask()
}
