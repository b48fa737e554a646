package app.plp.search

import basket.BasketRepository

/**
 * The search screen's view model as dispatch2.ProductActionAdapter's kind 9 reads it: [appViewModel], the basket that a
 * product's quantity goes to.
 */
class SearchViewModel(@JvmField val appViewModel: BasketRepository)
