package productcell

import product.ProductCellListener

/** The [ProductCellListener] of a cell whose events nobody handles: both are ignored. */
object DefaultProductCellListener : ProductCellListener {
    override fun onAddToWishlistClicked(product: Any?) = Unit

    override fun onSubscribeToRestockNotification(product: Any?) = Unit
}
