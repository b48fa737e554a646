package app.compose.lambdas

/**
 * The click callback the basket product cell remembers around the one it was given ([kind] 9 and
 * 10 are the booking lambdas' two copies): a click hands the product on to [callback].
 */
class ClickAction(private val callback: Function1<*, *>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(product: Any?) {
        (callback as (Any?) -> Any?).invoke(product)
    }
}
