package app.ui9

/**
 * The clicks of the booking confirmation screen ([code] 3 its close icon, 4 its DONE button): both
 * leave the confirmation for a fresh booking form.
 */
class ScreenActions(
    private val viewModel: BookingViewModel,
    private val code: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.bookingState.value = ReadyState()
    }
}
