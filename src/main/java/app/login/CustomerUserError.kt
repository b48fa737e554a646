/*
 * Wraps an untyped list of errors as a value-compared ProductVariationMapper case.
 */
package app.login

import app.products.ProductVariationMapper

data class CustomerUserError(val error: List<*>) : ProductVariationMapper()
