package actions

import app.ui9.BookingFragment
import com.dorravex.model.theme.booking.Choice

/**
 * The booking screen's REQUEST APPOINTMENT tap (BookingScreenContent builds it as [kind] 6): books
 * the picked duration, store, time of day and meeting type through the fragment's view model. A
 * store or time not picked yet goes as an empty string (guess: the plainest reading; the caller
 * passes the pick holders as they are).
 */
class BookAction(
    private val fragment: BookingFragment,
    private val duration: p0.Y_2<String>,
    private val store: p0.Y_2<String?>,
    private val timeOfDay: p0.Y_2<String?>,
    private val choice: p0.Y_2<Choice?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.bookAppointment(
            duration.value, store.value.orEmpty(), timeOfDay.value.orEmpty(), choice.value?.labelText,
        )
    }
}
