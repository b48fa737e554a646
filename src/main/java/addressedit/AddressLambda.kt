package addressedit

/** Hands out the value it was made with each time it is invoked (DispatchLambda kind 16). */
class AddressLambda(private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
