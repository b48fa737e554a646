package app.booking

import app.ui9.BookingViewModel
import java.time.LocalDate

/**
 * The booking sheet's date pick: the picked day goes to [viewModel] (onDateSelected). [kind] as
 * the call site built it.
 */
class BookingDateAction(private val viewModel: BookingViewModel, private val kind: Int) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        viewModel.onDateSelected(date)
    }
}
