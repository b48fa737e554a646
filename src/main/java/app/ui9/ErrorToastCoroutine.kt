/*
 * Shows a short, generic error toast, using the view model's Application as its context;
 * BookingSubmitCoroutine calls it on the main thread.
 */
package app.ui9

import android.app.Application
import android.widget.Toast

class ErrorToastCoroutine(
    private val viewModel: BookingViewModel
) {

    suspend fun run() {
        Toast.makeText(
            viewModel.getApplication<Application>(),
            "Something went wrong, please try again",
            Toast.LENGTH_SHORT
        ).show()
    }
}
