package app.product.state

/** A product screen's top bar action (ThemedLambda kind 21's button): runs [action]. */
class ProductActionLambda2(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
