package app.ui9

/**
 * The booking screen's lazy values, picked by kind. Kind 5: whether the screen opens on the booking
 * form rather than on the customer's appointments (the APPOINTMENTS argument of Router.openBooking),
 * so BookingFragment loads the appointments only when it yields false.
 */
internal class BookingFragmentLambda(private val fragment: BookingFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> fragment.arguments?.getBoolean("APPOINTMENTS") != true
        else -> throw IllegalArgumentException("No lazy value of kind $kind")
    }
}
