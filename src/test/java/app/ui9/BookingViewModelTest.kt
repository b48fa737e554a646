package app.ui9

import android.app.Application
import app.network.StoreApi
import backend.TestStore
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The occasions booking screen (BookingViewModel) on the backend stand-in, built as SwitchingProvider's case 11 builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingViewModelTest {

    @get:Rule val store = TestStore()
    private val prefs get() = store.appPrefs

    private fun storeApi(): StoreApi = store.storeApi

    private fun viewModel() = BookingViewModel(store.context as Application, prefs, store.config, store.endpoint)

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
        val request = Request.Builder().url(store.backend.baseUrl + "shopify/appointment")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        store.redirectingHttp.newCall(request).execute().use { check(it.isSuccessful) }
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

    @Test
    fun aPickedDateAndASubmittedBookingReachTheBackend() = runBlocking {
        val viewModel = viewModel()
        ShadowLooper.idleMainLooper() // the form's load at start (LoadTabItemsAction) lands first
        // Nothing in the tree sets initialized, so the test does.
        viewModel.initialized = true
        val day = LocalDate.now().plusDays(8)
        viewModel.onDateSelected(day)
        viewModel.updateSelection("Bring the blue dress")

        // As the REQUEST APPOINTMENT button: duration, store, time of day, meeting type.
        viewModel.bookAppointment("60", "loc-1", "MORNING", "Fitting")
        awaitMain { viewModel.bookingState.value === SharedInstance.instance }

        val booked = storeApi().getAppointments().body()!!.appointments.single()
        assertEquals(Appointment("loc-1", "High Street", day.toString(), "09:00", "60", "Fitting"), booked)

        // The same slot again: the backend refuses it, and the form stays open, no longer loading.
        viewModel.bookingState.value = ReadyState()
        viewModel.bookAppointment("60", "loc-1", "MORNING", "Fitting")
        awaitMain { viewModel.bookingState.value == ReadyState(loading = false, note = null) }
        assertEquals(1, storeApi().getAppointments().body()!!.appointments.size)
    }
}
