/*
 * Callback that shows an add-to-basket result through the fragment's messenger, then dismisses the
 * fragment.
 */
package app.productdetail

import basket.AddToBasketResult as BasketItem2

internal class AddToBasketLambda(
    private val type: Int,
    private val fragment: ProductDetailFragment
) : (BasketItem2) -> Unit {
    override fun invoke(item: BasketItem2) {
        fragment.addToBasketViewUtil.showAddToBasketResult(item)
        fragment.dismiss()
    }
}
