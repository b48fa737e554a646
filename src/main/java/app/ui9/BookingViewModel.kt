package app.ui9

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.ServiceHolder
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import java.time.LocalDate
import kotlinx.coroutines.launch

class BookingViewModel(
    application: Application,
    val preferences: VennSharedPreferences,
    private val vennConfig: VennConfig,
    val vennEndpoint: ServiceHolder
) : AndroidViewModel(application) {

    var initialized = false

    /** The app config this screen was built with (the store list of the location line). */
    fun configProvider(): VennConfig = vennConfig

    @JvmField
    val today: LocalDate = LocalDate.now()
    @JvmField
    val bookingForm = p0.d_2.S(
        CalendarState(),
        p0.P_2.f
    )
    val bookingState = p0.d_2.S<BookingState>(
        ReadyState(),
        p0.P_2.f
    )

    init {
        viewModelScope.launch { LoadTabItemsAction(this@BookingViewModel).run() }
        viewModelScope.launch(pk.T_2.c) { SyncDailyLogsJob2(this@BookingViewModel)() }
    }

    /** Fills [bookingState] with the customer's upcoming and past appointments. */
    suspend fun loadAppointments() {
        LoadAppointmentsJob(this).invoke()
    }

    fun onDateSelected(date: LocalDate) {
        if (initialized && !(date.compareTo(LocalDate.now()) < 0)) {
            bookingForm.value = bookingForm.value.copy(selectedDate = date)
        }
    }

    /**
     * Sends the form's booking (the picked day, the note of the Ready state) for [locationId] at
     * [timeOfDay] for [duration] minutes, as the screen's REQUEST APPOINTMENT button asks; the
     * state shows loading until [BookingSubmitCoroutine] answers.
     */
    fun bookAppointment(duration: String, locationId: String, timeOfDay: String, type: String?) {
        bookingState.value = (bookingState.value as ReadyState).copy(loading = true)
        viewModelScope.launch(pk.T_2.c) { BookingSubmitCoroutine(this@BookingViewModel, duration, locationId, timeOfDay, type).run() }
    }

    fun updateSelection(note: String) {
        val single = bookingState.value as ReadyState
        bookingState.value = single.copy(note = note)
    }
}
