package app.ui9

/**
 * Each helper returns a lambda, so its action runs only when invoked, not when built.
 */
fun BookingFragment.toBookingMode(): () -> Unit = { navigator.navigateBack() }

fun BookingFragment.showDateSelector(): () -> Unit = { viewModel.bookingState.value = ReadyState() }

fun BookingFragment.isMultiDoseMode(): () -> Boolean = {
    // Anything other than a Boolean argument counts as false
    val appointments = arguments?.get("APPOINTMENTS") as? Boolean ?: false
    appointments ?: throw IllegalArgumentException("APPOINTMENTS")
}

fun BookingFragment.fragmentProducer(): () -> BookingFragment = { this }

/**
 * The clicks of the booking confirmation screen ([code] 3 its close icon, 4 its DONE button): both
 * leave the confirmation for a fresh booking form, as [showDateSelector] does for the fragment.
 */
class ScreenActions(
    private val viewModel: BookingViewModel,
    private val code: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.bookingState.value = ReadyState()
    }
}
