package app.checkout

import basket.BasketRepository

/**
 * The checkout screen's view model as dispatch2.ProductActionAdapter's kind 13 reads it: [appViewModel], the basket that a
 * product's quantity goes to.
 */
class CheckoutViewModel(@JvmField val appViewModel: BasketRepository)
