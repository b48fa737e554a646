/*
 * Variant 0 calls backRouter.router.goBack() and returns Unit; every other variant returns
 * backRouter.requireActivity() instead.
 */
package app.product.list

internal class RoutedFragmentLambda(
    private val backRouter: OrdersFragment,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                backRouter.router.goBack()
                return Unit
            }
            else -> {
                return backRouter.requireActivity()
            }
        }
    }

}
