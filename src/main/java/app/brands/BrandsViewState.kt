/*
 * Immutable brands screen snapshot: a loading flag, three category menu levels, grouped brand
 * lists and favorite brands.
 */
package app.brands

import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.brands.CategoryMenuItem

data class BrandsViewState(val isLoading: Boolean, val parents: List<CategoryMenuItem>, val children: List<CategoryMenuItem>, val subChildren: List<CategoryMenuItem>, val displayBrandsList: List<List<BrandItem>>, val favorites: List<BrandItem>)
