/*
 * Wraps a plain Exception as a ProductVariationMapper case with value equality.
 */
package app.login

import app.products.ProductVariationMapper

data class NormalError(val error: Exception) : ProductVariationMapper()
