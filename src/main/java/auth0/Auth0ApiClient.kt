package auth0

import app.category.ProductStateFactory
import app.prefs.PriceFormatter
import app.prefs.VennSharedPreferences

/**
 * What the orders screen maps an order with: the price formatter for its totals, the product
 * state factory for its products and the preferences for the customer's saved name. The graph
 * builds one for each PagingViewModel.
 */
class Auth0ApiClient(
    val priceFormatter: PriceFormatter,
    val productMapper: ProductStateFactory,
    val appPrefs: VennSharedPreferences,
)
