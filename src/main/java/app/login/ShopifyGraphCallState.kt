package app.login

import app.products.ProductVariationMapper

/**
 * One finished customer call, emitted to the screen: what was asked, whether it went through and,
 * when it did not, why. A null isSuccess means the outcome is not known.
 */
data class ShopifyGraphCallState(
    val action: LoginAction,
    val isSuccess: Boolean?,
    val error: ProductVariationMapper?
)
