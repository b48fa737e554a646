package app.core5

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.onboarding.StartScreenFragment
import app.product.state.ProductFragment
import backend.TestStore
import backend.nodes
import backend.seedWithInfo
import backend.texts
import backend.waitFor
import backend.windows
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Onboarding at the program's start: with a start step in the remote config's onBoardNavigation,
 * MainActivity (opened from the launcher as the start test opens it) shows the start screen
 * through MainFlow.navigateOnboarding, drawn from the theme's start-screen theme.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {

    @get:Rule
    val store = TestStore(onboardingSeed(), port = 8080)

    private fun onboardingSeed(): JsonObject = seedWithInfo("""{"onBoardNavigation": ["start"],
        "theme": {"startScreenTheme": {"hypatia": {"titleLabel": {"text": "Choose your store"},
            "images": [{"url": "http://127.0.0.1:8080/tees.png", "link": {"type": "product", "payload": "cotton-tee"}}],
            "guestButton": {"text": "Continue as guest"}}}}}""")

    @Test
    fun theStartStepShowsTheStartScreen() {
        val main = startedMain()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }

        waitFor { shown() is StartScreenFragment }
        assertTrue(shown() is StartScreenFragment)
        assertTrue(main.onBoardingNavigation.steps.isEmpty())
    }

    /** The start screen draws its theme; the image tapped is kept as the home screen and opens its link. */
    @Test
    fun aChosenImageOnTheStartScreenOpensItsLink() {
        val main = startedMain()
        val start = { main.supportFragmentManager.findFragmentByTag("StartFragment") }
        waitFor { start()?.view != null && "Choose your store" in windows().texts() }
        assertTrue(listOf("Choose your store", "Continue as guest").all { it in windows().texts() })

        // The theme's image, the screen's first clickable element.
        listOf(start()!!.requireView()).nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor { shown() is ProductFragment }
        assertEquals("cotton-tee", shown()!!.requireArguments().getString("productId"))
        assertEquals("cotton-tee", store.appPrefs.getSelectedHomeScreen()?.payload)
    }
}
