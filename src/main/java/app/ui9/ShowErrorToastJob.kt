package app.ui9

import android.app.Application
import android.widget.Toast

/**
 * Shows a generic "something went wrong" toast tied to the view-model's
 * application context.
 */
internal class ShowErrorToastJob(
  private val viewModel: BookingViewModel,
) {
  /**
   * Returns the shown Toast. It is built from the application context, so no activity is needed.
   */
  operator fun invoke(): Any = Toast.makeText(
    viewModel.getApplication<Application>(),
    "Something went wrong, please try again",
    Toast.LENGTH_SHORT,
  ).apply { show() }
}
