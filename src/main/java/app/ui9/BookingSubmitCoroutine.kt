/*
 * Submits an appointment booking and moves the view model's booking state on according to the
 * outcome. The request combines the constructor's fields, the form's picked date and the note held
 * in the Ready state. A successful response replaces the state with SharedInstance.instance. A
 * failed response or a thrown exception only clears the loading flag on the Ready state.
 */
package app.ui9

import com.dorravex.model.api.AppointmentBookingRequestModel
import app.bridge.ServiceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingSubmitCoroutine(
    private val viewModel: BookingViewModel,
    private val duration: String,
    private val locationId: String,
    private val timeOfDay: String,
    private val type: String?
) {

    suspend fun run() {
        // Expects a Ready state. The note and loading flag are read from it by cast.
        val bookingState = viewModel.bookingState
        try {
            val serviceHolder: ServiceHolder = viewModel.vennEndpoint
            // The date is sent as the toString form of the form's picked day.
            val selectedDate = viewModel.bookingForm.value.selectedDate.toString()
            val requestBody = AppointmentBookingRequestModel(
                locationId = locationId,
                date = selectedDate,
                duration = duration,
                timeOfDay = timeOfDay,
                note = (bookingState.value as ReadyState).note,
                type = type
            )
            val response = serviceHolder.value.bookAppointment(requestBody)
            if (response.isSuccessful) {
                bookingState.value = SharedInstance.instance
            } else {
                // A non-successful response shows no toast. Only the exception path below tells
                // the user.
                bookingState.value = (bookingState.value as ReadyState).copy(loading = false)
            }
        } catch (e: Exception) {
            // Loading is cleared first, and then the toast runs on the main thread.
            bookingState.value = (bookingState.value as ReadyState).copy(loading = false)
            withContext(Dispatchers.Main) {
                ErrorToastCoroutine(viewModel).run()
            }
        }
    }
}
