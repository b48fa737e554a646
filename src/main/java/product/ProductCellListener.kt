package product

/**
 * Receives the events of a product cell (ComposeUiHelper.ProductCellContainer): a tap on its
 * wishlist button and a request to be told when it is back in stock, each with the cell's product.
 */
interface ProductCellListener {
    fun onAddToWishlistClicked(product: Any?)

    fun onSubscribeToRestockNotification(product: Any?)
}
