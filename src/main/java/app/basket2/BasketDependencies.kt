/*
 * Groups the currency handler, price formatter, product-state factory, config and shared
 * preferences as read-only constructor values for basket code.
 */
package app.basket2

import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.category.ProductStateFactory
import app.currency.CurrencyHandler

class BasketDependencies(
    val currencyHandler: CurrencyHandler,
    val localFormat: PriceFormatter,
    val productMapper: ProductStateFactory,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences
)
