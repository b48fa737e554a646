package app.settings

import account2.shownScreen
import account2.tap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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

/*
 * Draft, stopped: the settings screen's country picked and saved from the screen. Once the country
 * dropdown (ui/ThemedDropdown.kt's DropdownMenu, a popup window) is tapped open, the main looper
 * never idles: Choreographer asks for vsync frames without end (ShadowLooper.idleMainLooper in
 * the waitFor after the tap, line 51, does not return; seen with animationsOff()). Not diagnosed further. The pick
 * and save themselves are tested on the view model (CountrySettingsViewModelTest).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsCountryPickTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia"},
        "defaultInternationalPricingOptions": {"countryCode": "GB", "currencyCode": "GBP"},
        "internationalPricingOptions": [{"countryCode": "IE", "currencyCode": "EUR"}, {"countryCode": "US", "currencyCode": "USD"}],
        "theme": {"settingsTheme": {"hypatia": {"country": {"label": {"text": "Country"}, "value": {}, "menu": {}},
            "actions": {"save": {"text": "Save"}}}}}}"""), port = 8080)

    @Test
    fun aCountryPickedInTheSettingsChangesTheMarket() {
        val menu = shownScreen("Currency")
        menu.tap("Currency")
        val main = menu.requireActivity()
        val settings = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SettingsFragment }
        waitFor { layOut(main.window.decorView); "Save" in roots().texts() }
        roots().nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { roots().forEach(::layOut); "Ireland" in roots().texts() }
        roots().tapText("Ireland")
        waitFor { roots().forEach(::layOut); "Ireland" in roots().texts() && roots().size == 1 }
        roots().tapText("Save")
        waitFor { store.appPrefs.getCurrencyCodeSelected() == "EUR" }
        assertEquals("EUR" to "IE", store.appPrefs.getCurrencyCodeSelected() to store.localePrefs.getCountrySelected())
    }
}

/** The windows' root views (the activity's and any popup's). */
@Suppress("UNCHECKED_CAST")
private fun roots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
}

private fun composeRoots(v: View): List<RootForTest> =
    listOfNotNull(v as? RootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

private fun List<View>.nodes(): List<SemanticsNode> = flatMap(::composeRoots).flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

private fun List<View>.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

private fun List<View>.tapText(text: String) {
    var node = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
