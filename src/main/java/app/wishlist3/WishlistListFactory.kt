package app.wishlist3

import app.config2.InfoConfigRepository
import app.product.list2.ProductListAdapter
import app.ui.style.ProductCellFactory
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation

class WishlistListFactory(
    private val owner: BookmarksFragment,
) : (ProductCellFactory) -> ProductListAdapter {
    /**
     * Builds a horizontal product list styled by the WishlistListCell configuration, with cell
     * options from the wishlist config.
     */
    override fun invoke(cardProvider: ProductCellFactory): ProductListAdapter {
        var config = (owner.vennConfig as InfoConfigRepository).infoConfig
        var cellStyles =
            VennStyles.getStyle(
                config = config,
                screenConfiguration = ScreenConfigurations.WishlistListCell,
            )
        var navHelper = owner.router
        return ProductListAdapter(
            cardFactory = cardProvider,
            orientation = ProductCardOrientation.HORIZONTAL,
            cellStyles = cellStyles,
            null,
            cellOptions =
                (owner.vennConfig as InfoConfigRepository).infoConfig.productCellOptionsConfiguration.wishlist,
            onProductClicked = navHelper::goToProduct,
            onBookmarkStatusToggled = WishlistActionLambda(owner, action = 0),
            onAddToBasketActionClicked = WishlistActionLambda(owner, action = 1),
            onNotifyMeClicked = WishlistActionLambda(owner, action = 2),
            onProductQuantityChanged = BasketAddAction(owner),
        )
    }
}
