package app.ui9

/**
 * The booking screen's state in BookingViewModel.bookingState: the form open for input
 * ([ReadyState]), the booking sent ([SharedInstance.instance]) or the customer's appointments
 * ([Appointments]).
 */
abstract class BookingState
