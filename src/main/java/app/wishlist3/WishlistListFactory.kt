/*
 * Builds the wishlist's ProductListAdapter from a ProductCellFactory, using horizontal cards, the
 * WishlistListCell style and the wishlist cell options from infoConfig.
 */
package app.wishlist3

import app.config2.InfoConfigRepository
import app.product.list2.ProductListAdapter
import app.ui.style.ProductCellFactory
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation

internal class WishlistListFactory(
    private val owner: BookmarksFragment,
) : (ProductCellFactory) -> ProductListAdapter {
    override fun invoke(cardProvider: ProductCellFactory): ProductListAdapter {
        var config = (owner.vennConfig as InfoConfigRepository).infoConfig
        var cellStyles =
            VennStyles.getStyle(
                infoConfig = config,
                configuration = ScreenConfigurations.WishlistListCell,
            )
        // The navigation helper is read once here, so the card click lambda keeps using this
        // instance.
        var navHelper = owner.navigationHelper
        return ProductListAdapter(
            productCardProvider = cardProvider,
            orientation = ProductCardOrientation.HORIZONTAL,
            style = cellStyles,
            layoutParams = null,
            options =
                (owner.vennConfig as InfoConfigRepository).infoConfig.productCellOptionsConfiguration.wishlist,
            onProductCardClicked = { product -> navHelper.goToProduct(product.id, false) },
            onAddToWishlistClicked = WishlistActionLambda(owner, action = 0),
            onAddToBasketClicked = WishlistActionLambda(owner, action = 1),
            onSubscribeToRestockNotification = WishlistActionLambda(owner, action = 2),
            onQuantityUpdated = BasketAddAction(owner),
        )
    }
}
