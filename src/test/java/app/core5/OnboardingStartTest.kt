package app.core5

import android.content.Intent
import app.onboarding.StartScreenFragment
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.storeSeed
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.opened
import com.dorravex.android.ui.MainActivity
import com.dorravex.android.ui.SplashActivity
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Onboarding at the program's start: with a start step in the remote config's onBoardNavigation,
 * MainActivity (opened from the launcher as the start test opens it) shows the start screen
 * through MainFlow.navigateOnboarding.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {

    private val store = TestStore(onboardingSeed())

    private fun onboardingSeed(): JsonObject {
        val seed = storeSeed()
        val steps = "onBoardNavigation" to JsonArray(listOf(JsonPrimitive("start")))
        return JsonObject(seed + ("info" to JsonObject(seed["info"] as JsonObject + steps)))
    }

    @Before
    fun startBackend() {
        AndroidKeyStoreStandIn.install()
        animationsOff()
        store.backend.start(8080)
    }

    @After
    fun stopBackend() {
        store.backend.stop()
    }

    @Test
    fun theStartStepShowsTheStartScreen() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, opened(splash)).setup().get()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }

        waitFor { shown() is StartScreenFragment }
        assertTrue(shown() is StartScreenFragment)
        assertTrue(main.onBoardingNavigation.steps.isEmpty())
    }
}
