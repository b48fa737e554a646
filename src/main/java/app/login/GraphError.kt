/*
 * Carries a GraphException as a ProductVariationMapper case with data-class equality.
 */
package app.login

import app.products.ProductVariationMapper
import app.ui.filter.GraphException

data class GraphError(val error: GraphException) : ProductVariationMapper()
