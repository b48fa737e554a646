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
