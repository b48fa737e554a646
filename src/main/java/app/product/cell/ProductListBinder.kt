package app.product.cell

/**
 * Adapts binder.e to a scope callback; index never changes which call is made.
 */
class ProductListBinder(
    val binder: D1.o_2,
    val items: List<*>,
    val index: Int
) : Function1<Z0.V_2, Unit> {

    override fun invoke(scope: Z0.V_2) {
        // Every index hands the scope and items to the same binder
        when (this.index) {
            0 -> {
                binder.e(scope, items)
            }
            else -> {
                binder.e(scope, items)
            }
        }
    }
}
