/*
 * Builds callbacks that pass a picked date or time string straight to the booking fragment's view
 * model.
 */
package app.ui9

import java.time.LocalDate

fun BookingFragment.dateSelectionHandler(): (LocalDate) -> Unit = { date: LocalDate ->
    viewModel.onDateSelected(date)
}

fun BookingFragment.timeSelectionHandler(): (String) -> Unit = { value: String ->
    viewModel.updateSelection(value)
}
