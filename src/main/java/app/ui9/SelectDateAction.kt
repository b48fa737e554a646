/*
 * Callable that passes its fixed date to the booking fragment's view model.
 */
package app.ui9

import java.time.LocalDate

internal class SelectDateAction(private val owner: BookingFragment, private val date: LocalDate) : () -> Unit {
    override fun invoke() { owner.viewModel.onDateSelected(date) }
}
