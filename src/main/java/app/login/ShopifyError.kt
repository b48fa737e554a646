/*
 * Wraps an untyped ArrayList of errors as a ProductVariationMapper case.
 */
package app.login

import app.products.ProductVariationMapper

data class ShopifyError(val error: ArrayList<*>) : ProductVariationMapper()
