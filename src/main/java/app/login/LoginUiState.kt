package app.login

import app.products.ProductVariationMapper

/**
 * One finished step of the login flow, emitted to the screen: which step, whether it went
 * through and, when it did not, why (a CustomerUserError, ShopifyError, GraphError or
 * NormalError).
 */
data class LoginUiState(
    val step: LoginStep,
    val isSuccess: Boolean?,
    val error: ProductVariationMapper?
)
