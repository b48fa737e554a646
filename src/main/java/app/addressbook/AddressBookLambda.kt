package app.addressbook

/** Hands out the value it was made with each time it is invoked (DispatchLambda kind 18). */
class AddressBookLambda(private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
