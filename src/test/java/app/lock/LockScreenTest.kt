package app.lock

import android.app.Application
import android.os.Looper
import app.bridge.ServiceHolder
import app.constants.AppConstants
import app.network.StoreApi
import app.network.result.Success
import app.storepassword.LockAction
import backend.StoreBackend
import backend.TestStore
import backend.redirectingClient
import backend.startFirebase
import backend.storeSeed
import backend.layOut
import backend.waitFor
import backend.windows
import backend.texts
import backend.nodes
import backend.drawnIn
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui9.MainActivityCallback
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startedMain
import com.dorravex.model.api.lock.LockHeaderStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import network.HeadersInterceptor
import network.LockStatusInterceptor
import network.StoreClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The lock screen: the lock headers of the store's answers, read by the store client's
 * lock-status interceptor, are kept by LockHeaderRepository, and LockScreenViewModel counts down
 * to the stored end and then lets the shopper enter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockScreenTest {

    private val lockEnd = System.currentTimeMillis() / 1000 + 30
    @get:Rule val store = TestStore(lockedSeed(), port = 8080)
    private val context get() = store.context
    private val prefs get() = store.appPrefs

    /** The seed with the store locked until [lockEnd], and a store password theme in its style. */
    private fun lockedSeed() =
        JsonObject(Json.parseToJsonElement(storeSeed().toString().replace("\"blogTheme\":", "\"storePasswordTheme\":{\"hypatia\":{}},\"blogTheme\":")) as JsonObject + mapOf("locked" to JsonPrimitive(true), "lockStart" to JsonPrimitive(lockEnd - 3600), "lockEnd" to JsonPrimitive(lockEnd)))

    /** The app starts Firebase (its messaging subscribes the lock screen's push topic). */
    @Before
    fun start() = startFirebase()

    /** The store's API on its client as SwitchingProvider2's case 24 makes it, sent to [server]. */
    private fun endpoint(server: StoreBackend, lockHeaders: LockHeaderRepository): ServiceHolder {
        val http = server.redirectingClient().newBuilder()
            .addInterceptor(HeadersInterceptor(store.localePrefs, store.authPrefs, prefs, AppConstants(context)))
            .addInterceptor(LockStatusInterceptor(lockHeaders))
            .build()
        return ServiceHolder(StoreClient.create(context, http).create(StoreApi::class.java))
    }

    @Test
    fun theStoresLockHeadersStartTheCountdownThatEndsInEntry() {
        val lockHeaders = LockHeaderRepository(prefs)
        val endpoint = endpoint(store.backend, lockHeaders)
        store.fetchRemoteConfig(through = endpoint)

        assertTrue(runBlocking { endpoint.fetchLatest().first() } is Success)
        assertEquals(LockHeaderStatus.locked, lockHeaders.lockStatus.value)
        assertEquals(lockEnd, prefs.getLockHeaderData()?.lockEndTime)

        val viewModel = LockScreenViewModel(store.config, endpoint, lockHeaders)
        viewModel.startCountdown()
        assertEquals(lockEnd, viewModel.lockState.value.endTime)
        assertEquals(LockAction.NotifyMe, viewModel.lockState.value.storeAccess)
        // The countdown's seconds pass on the main looper's clock.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) }
        assertEquals(LockAction.Enter, viewModel.lockState.value.storeAccess)
        assertEquals(0L, viewModel.lockState.value.remainingTime)
    }

    @Test
    fun onlyAnAnswerWithANewerLockStateChangesTheKeptOne() {
        val lockHeaders = LockHeaderRepository(prefs)
        val stale = endpoint(store.backend, lockHeaders)
        runBlocking { stale.fetchLatest().first() }
        Thread.sleep(5)
        // The store reopened later: its answers carry the newer state.
        val reopened = StoreBackend.fromFile(StoreBackend.seedPath).apply { start(0) }
        try {
            runBlocking { endpoint(reopened, lockHeaders).fetchLatest().first() }
            assertEquals(LockHeaderStatus.unlocked, lockHeaders.lockStatus.value)
            assertEquals(null, prefs.getLockHeaderData()?.lockEndTime)

            runBlocking { stale.fetchLatest().first() }
            assertEquals(LockHeaderStatus.unlocked, lockHeaders.lockStatus.value)
        } finally {
            reopened.stop()
        }
    }

    /** The lock screen as a locked store's start shows it (MainActivityCallback kind 5) draws its gate. */
    @Test
    @Config(application = MainApplication::class)
    fun theLockScreenShownForALockedStoreDraws() {
        val main = startedMain()
        MainActivityCallback(main, 5).invoke(false)
        waitFor { main.supportFragmentManager.findFragmentByTag("lockscreen")?.view != null && windows().texts().isNotEmpty() }
        val picture = layOut(main.window.decorView)
        // The gate's countdown (hours, minutes, seconds) is drawn.
        val countdown = Regex("\\d\\d:\\d\\d:\\d\\d")
        assertTrue(windows().texts().toString(), windows().nodes().any { countdown.matches(it.config.getOrNull(SemanticsProperties.Text)?.joinToString().orEmpty()) && it.drawnIn(picture) })
    }
}
