package app.login3

/**
 * The OTP screen's state in LoginViewModel: whether a code is being verified, and whether the last
 * code was refused (cleared again by the next digit typed).
 */
data class PassengerState(
    val isLoading: Boolean,
    val hasError: Boolean,
)
