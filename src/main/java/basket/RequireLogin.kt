/*
 * An AddToBasketResult case that carries only a product id.
 */
package basket

data class RequireLogin(val productId: String) : AddToBasketResult()
