package app.product.cell

/**
 * Adapts binder.e to a scope callback; index never changes which call is made.
 */
class ProductListBinder(
    val binder: D1.o_2,
    val items: List<*>,
    val index: Int
) : Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> {

    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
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
