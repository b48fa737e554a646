package app.category

import basket.BasketRepository

/**
 * The category screen's view model as dispatch2.ProductActionAdapter's kind 11 reads it: [appViewModel], the basket that a
 * product's quantity goes to.
 */
class CategoryViewModel(@JvmField val appViewModel: BasketRepository)
