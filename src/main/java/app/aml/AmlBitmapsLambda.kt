package app.aml

/** Hands out the value it was made with each time it is invoked (DispatchLambda kind 1). */
class AmlBitmapsLambda(private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
