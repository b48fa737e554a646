package app.storepassword

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import backend.TestStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The store password screen's countdown: each tick takes a second off, and at zero the password can be entered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorePasswordCountdownTest {

    /** Nothing here reaches the backend stand-in, so it is not started: not a rule. */
    private val store = TestStore()

    @Test
    fun theCountdownTicksOnlyWhileRunningAndAtZeroOpensThePassword() = runBlocking {
        // The view model as SwitchingProvider's case 40 makes it.
        val viewModel = StorePasswordViewModel(store.config)
        val seconds = mutableStateOf(2L)
        val running = mutableStateOf(false)
        val shown = mutableStateOf<Long?>(null)
        val tick = StartCountdownCoroutine(viewModel, seconds, running, shown)

        tick(this)
        assertEquals(2L, seconds.value)
        assertEquals(null, shown.value)

        running.value = true
        tick(this)
        assertEquals(1L, shown.value)
        assertFalse(viewModel.visible.value)
        tick(this)
        assertEquals(0L, shown.value)
        assertTrue(viewModel.visible.value)

        assertEquals(LockPhase.Waiting, viewModel.state.value)
        viewModel.show()
        assertEquals(LockPhase.Password, viewModel.state.value)
        // The state written above has Compose post its apply notice: run it before Robolectric drops it (see resumeComposeDispatcher).
        ShadowLooper.idleMainLooper()
    }
}
