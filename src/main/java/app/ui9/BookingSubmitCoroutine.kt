package app.ui9

import app.network.StoreApi
import com.dorravex.model.api.AppointmentBookingRequestModel
import app.bridge.ServiceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingSubmitCoroutine(
    private val viewModel: BookingViewModel,
    private val storeId: String,
    private val customerName: String,
    private val serviceId: String,
    private val notes: String
) {

    suspend fun run() {
        // Expects a Ready state. The phone number and loading flag are read from it by cast.
        val bookingState = viewModel.bookingState
        try {
            val serviceHolder: ServiceHolder = viewModel.vennEndpoint
            // The date is sent as the toString form of the stored preference.
            val selectedDate = viewModel.bookingPreferences.value.selectedDate.toString()
            val requestBody = AppointmentBookingRequestModel(
                customerName = customerName,
                selectedDate = selectedDate,
                storeId = storeId,
                serviceId = serviceId,
                customerPhone = (bookingState.value as ReadyState).note,
                serviceRequirements = notes
            )
            val response = (serviceHolder.value as StoreApi).bookAppointment(
                requestBody = requestBody
            )
            // Success moves to the Success state. A non-success response only clears loading,
            // staying Ready so the user can submit again, with no toast.
            if (response.isSuccessful) {
                bookingState.value = SharedInstance.instance
            } else {
                bookingState.value = (bookingState.value as ReadyState).copy(loading = false)
            }
        } catch (e: Exception) {
            // On an exception loading is cleared and the error toast is shown on the main thread.
            bookingState.value = (bookingState.value as ReadyState).copy(loading = false)
            withContext(Dispatchers.Main) {
                ErrorToastCoroutine(viewModel).run()
            }
        }
    }
}
