/*
 * Handles a selected product string for InstagramFeedFragment. Kind 0 logs it in the first
 * tracking argument and opens it with router.openProduct. Any other kind logs it in the second
 * argument and opens it through ProductLinks.openProductHandle. Tracking always runs before
 * navigation.
 */
package app.fragment

import links.ProductLinks

class ProductSelectHandler(
    val owner: InstagramFeedFragment,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(product: String) {
        when (kind) {
            0 -> {
                owner.analyticsRepository.trackViewedInstagramProduct(product, null)
                owner.router.openProduct(product)
            }
            else -> {
                owner.analyticsRepository.trackViewedInstagramProduct(null, product)
                ProductLinks.openProductHandle(owner.router, product)
            }
        }
    }
}
