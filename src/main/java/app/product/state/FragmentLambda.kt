package app.product.state

import app.navigation.openBasket

/**
 * Base Fragment for Product Detail Pages (PDP).
 */
class FragmentLambda(
    private val fragment: ProductFragment,
    private val classId: Int
) : Function0<Any?> {
    /**
     * Ids 0 to 5 perform an action and return Unit, 6 and 7 return a string argument or null, and
     * any other id returns the fragment itself.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                fragment.viewModel.setExpanded(false)
                return Unit
            }
            1 -> {
                fragment.viewModel.setExpanded(true)
                return Unit
            }
            2 -> {
                val router = fragment.router
                val viewModel = fragment.viewModel
                // With no product state, an empty URL is handed to the link builder.
                val productUrl = viewModel.state.value.data.productState?.productUrl
                val link = viewModel.pageService.buildShareUrl(productUrl.orEmpty())
                router.share(link)
                return Unit
            }
            3 -> {
                fragment.router.openBasket()
                return Unit
            }
            4 -> {
                // Without basket, with the toolbar: the plain login form.
                fragment.router.goToLogin()
                return Unit
            }
            5 -> {
                fragment.router.goBack()
                return Unit
            }
            6 -> {
                // current product id
                return fragment.arguments?.get("productId") as? String
            }
            7 -> {
                // current product handle
                return fragment.arguments?.get("productHandle") as? String
            }
            else -> return fragment
        }
    }
}
