package app.ui9

import android.app.Application
import android.content.Context
import app.bridge.ServiceHolder
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.network.StoreApi
import app.repository.AppPrefs
import backend.StoreBackend
import backend.redirectingClient
import com.dorravex.model.api.Appointment
import com.dorravex.model.api.AppointmentBookingRequestModel
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The occasions booking screen (BookingViewModel) on the backend stand-in, built as SwitchingProvider's case 11 builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun storeApi(): StoreApi = StoreClient.create(context, backend.redirectingClient()).create(StoreApi::class.java)

    private fun viewModel() = BookingViewModel(
        context as Application, prefs, InfoConfigRepository(InfoConfigFileCache(context)), ServiceHolder(storeApi()),
    )

    /** Waits at most 10 s for [done], running the main looper, where the sync's form update lands. */
    private suspend fun awaitMain(done: suspend () -> Boolean) = withTimeout(10_000) {
        while (!done()) {
            ShadowLooper.idleMainLooper()
            delay(20)
        }
    }

    /** Books the store's 10:00 slot on [date] at the backend, as a request from another device. */
    private fun book(date: String) {
        val body = Json.encodeToString(AppointmentBookingRequestModel("loc-1", date, "30", "10:00"))
        val request = Request.Builder().url(backend.baseUrl + "shopify/appointment")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        backend.redirectingClient().newCall(request).execute().use { check(it.isSuccessful) }
    }

    @Test
    fun theAppointmentsSplitIntoUpcomingAndPast() = runBlocking {
        val tomorrow = LocalDate.now().plusDays(1).toString()
        val lastWeek = LocalDate.now().minusDays(7).toString()
        book(tomorrow)
        book(lastWeek)
        val viewModel = viewModel()

        // As BookingFragment opens the appointments: a loading state, then the load.
        viewModel.bookingState.value = Appointments(loading = true, upcoming = emptyList(), past = emptyList())
        viewModel.loadAppointments()

        val state = viewModel.bookingState.value as Appointments
        assertFalse(state.loading)
        assertEquals(listOf(tomorrow), state.upcoming.map { (it as Appointment).date })
        assertEquals(listOf(lastWeek), state.past.map { (it as Appointment).date })
    }

    @Test
    fun theDailyLogsSyncWithTheBackendWhicheverSideHoldsMore() = runBlocking {
        prefs.setCustomer(Customer(id = "customer-1"))
        val logs = listOf(DailyLog("2026-03-01", amDose = true), DailyLog("2026-03-02", pmDose = true))
        prefs.setDailyLogs(logs)

        // The backend holds none: the local logs are posted, and the calendar form shows them.
        val first = viewModel()
        awaitMain { storeApi().getTrackingCalendar("customer-1") == logs && first.bookingForm.value.dailyLogs == logs }

        // The backend holds more than the device: its logs replace the local ones.
        prefs.setDailyLogs(emptyList())
        val second = viewModel()
        awaitMain { second.bookingForm.value.dailyLogs == logs }
        assertEquals(logs, prefs.getDailyLogs())
    }
}
