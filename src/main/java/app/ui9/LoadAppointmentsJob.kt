/*
 * Loads the appointment list from the endpoint and publishes it into bookingState, split into
 * upcoming and past by comparison with the current time. A successful response replaces the state
 * only when it already holds Appointments, and an unsuccessful one resets loading. Any exception
 * is logged, resets loading and shows the error toast on the main thread.
 */
package app.ui9

import app.ui9.Appointments.Companion.resetLoading
import com.dorravex.model.api.AppointmentsResponse
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class LoadAppointmentsJob(
  private val viewModel: BookingViewModel
) {
  suspend operator fun invoke() = viewModel.apply {
    val state = bookingState
    try {
      val response = viewModel.vennEndpoint.value.getAppointments()
      val raw = response.raw()
      val body = response.body()
      val appointmentsResponse = body as AppointmentsResponse?
      if (raw.isSuccessful) {
        val upcoming = appointmentsResponse?.appointments?.filter {
          // The time is parsed as "HH:mm", so "09:30" gives 09:30 on that date. An appointment at
          // exactly now lands in neither list.
          LocalDate.parse(it.date).atTime(
            it.time.split(":")[0].toInt(), it.time.split(":")[1].toInt()
          ) > LocalDateTime.now()
        } ?: emptyList()
        val past = appointmentsResponse?.appointments?.filter {
          LocalDate.parse(it.date).atTime(
            it.time.split(":")[0].toInt(), it.time.split(":")[1].toInt()
          ) < LocalDateTime.now()
        } ?: emptyList()
        // Only replaces a state that is already an Appointments. The failure paths cast and
        // throw on any other state.
        if (state.value is Appointments) state.value = Appointments(
          loading = false, upcoming = upcoming, past = past
        )
      } else state.value = (state.value as Appointments).resetLoading()
    } catch (e: Exception) {
      Timber.e(e)
      state.value = (state.value as Appointments).resetLoading()
      withContext(Dispatchers.Main) {
        ShowErrorToastJob(this@apply).invoke()
      }
    }
  }
}
