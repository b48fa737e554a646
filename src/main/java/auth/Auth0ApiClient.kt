package auth

import app.category.ProductStateFactory
import app.prefs.PriceFormatter
import app.prefs.VennSharedPreferences

/**
 * What the orders screen maps each order with: the price formatter of its totals, the mapper of
 * its products and the preferences holding the customer's saved name.
 */
class Auth0ApiClient(
    val priceFormatter: PriceFormatter,
    val productMapper: ProductStateFactory,
    val appPrefs: VennSharedPreferences
)
