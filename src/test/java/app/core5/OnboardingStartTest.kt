package app.core5

import app.onboarding.StartScreenFragment
import backend.TestStore
import backend.seedWithInfo
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Onboarding at the program's start: with a start step in the remote config's onBoardNavigation,
 * MainActivity (opened from the launcher as the start test opens it) shows the start screen
 * through MainFlow.navigateOnboarding.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {

    @get:Rule
    val store = TestStore(onboardingSeed(), port = 8080)

    private fun onboardingSeed(): JsonObject = seedWithInfo("""{"onBoardNavigation": ["start"]}""")

    @Test
    fun theStartStepShowsTheStartScreen() {
        val main = startedMain()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }

        waitFor { shown() is StartScreenFragment }
        assertTrue(shown() is StartScreenFragment)
        assertTrue(main.onBoardingNavigation.steps.isEmpty())
    }
}
