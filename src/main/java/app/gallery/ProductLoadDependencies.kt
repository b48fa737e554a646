/*
 * Groups three dependencies; the recently viewed loader runs as an extension on this class and
 * reads its preferences and its products repository.
 */
package app.gallery

import app.prefs.VennSharedPreferences
import app.product.paging.ProductsRepository
import barcode.render.DispatcherProvider

class ProductLoadDependencies(
    val vennSharedPreferences: VennSharedPreferences,
    val productsService: ProductsRepository,
    val dispatcherProvider: DispatcherProvider,
)
