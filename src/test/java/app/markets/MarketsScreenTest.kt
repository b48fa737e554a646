package app.markets

import account2.shownScreen
import account2.tap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.settings.waitWhilePopupShows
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

/**
 * The settings screen in the markets style (settings styled Einstein), as the account menu's
 * Currency entry opens it, draws the markets theme's country picker and save button: a market
 * picked there and saved is kept in the store's preferences (settings.saveMarket). The markets are
 * the config's pricing options (settings.loadMarkets), the one looked up at the start (the
 * stand-in's GB) selected.
 */
@RunWith(RobolectricTestRunner::class)
class MarketsScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia", "settings": "einstein", "marketsConfig": "hypatia"},
        "defaultInternationalPricingOptions": {"countryCode": "GB", "currencyCode": "GBP"},
        "internationalPricingOptions": [{"countryCode": "IE", "currencyCode": "EUR"}],
        "theme": {"marketsConfigTheme": {"hypatia": {"country": {"label": {"text": "Country"}, "value": {}, "menu": {}},
            "actions": {"save": {"text": "Save"}}}}}}"""), port = 8080)

    @Test
    fun aMarketPickedAndSavedIsKept() {
        val menu = shownScreen("Currency")
        menu.tap("Currency")
        val main = menu.requireActivity()
        waitFor { layOut(main.window.decorView); windows().texts().containsAll(listOf("Save", "United Kingdom")) }
        windows().nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitWhilePopupShows { "Ireland" in windows().texts() }
        windows().nodes().tapText("Ireland")
        waitWhilePopupShows { windows().texts().count { it == "Ireland" } == 1 }
        windows().nodes().tapText("Save")
        waitFor { store.localePrefs.getCountrySelected() == "IE" }
        assertEquals("EUR" to "IE", store.appPrefs.getCurrencyCodeSelected() to store.localePrefs.getCountrySelected())
    }
}
