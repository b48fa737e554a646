/*
 * Wraps a product state so it can be used as ComposeUtils.
 */
package app.prefs

import app.storefront.ui.ComposeUtils
import com.dorravex.model.shared.product.ProductState

data class Product(val product: ProductState) : ComposeUtils()
