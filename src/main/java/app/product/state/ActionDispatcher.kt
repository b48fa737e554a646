package app.product.state

/**
 * Two of the product page's handlers ([kind] 0 and 1) that product2.ScreenContentLambda kind 10
 * hands to AppHelpers.renderProductContent, which does not read them: no live path invokes them,
 * so they hold only what the call gives.
 */
class ActionDispatcher(
    @Suppress("unused") private val fragment: ProductFragment,
    @Suppress("unused") private val kind: Int,
)
