package app.product.list2

import android.view.ViewGroup.LayoutParams
import app.category.ProductStateFactory
import app.navigation2.AppNavigator
import app.prefs.VennConfig
import app.ui.style.ProductCellFactory
import app.wishlist.WishlistRepository
import com.dorravex.model.theme.product.ProductCardOrientation
import java.util.concurrent.CopyOnWriteArrayList

class ProductListPresenter(
    internal val vennConfig: VennConfig,
    val wishlistRepository: WishlistRepository,
    val productStateMapper: ProductStateFactory,
    internal val productCardProvider: ProductCellFactory,
    internal val router: AppNavigator,
) {
    /**
     * Set only by initializeAdapter, which runs through the lazy delegate below when the init block
     * reads it.
     */
    internal lateinit var productAdapter: ProductListAdapter

    /** The list adapter the wishlist screen sets in onCreate and gives its RecyclerView. */
    internal lateinit var productAdapterV2: ProductListAdapter

    /**
     * Iteration works on a snapshot, so adding or removing products while iterating cannot throw
     * ConcurrentModificationException.
     */
    val products = CopyOnWriteArrayList<Any>()

    // Builds the adapter on first access of the delegate
    private val adapterInitializer by lazy { initializeAdapter() }

    init {
        adapterInitializer
    }

    private fun initializeAdapter() {
        val cardOrientation = vennConfig.getProductCardOrientation()
        // Horizontal cards fill the parent width. Every other orientation gets width 0 instead.
        val width = if (cardOrientation == ProductCardOrientation.HORIZONTAL) LayoutParams.MATCH_PARENT else 0

        productAdapter = ProductListAdapter(
            productCardProvider = productCardProvider,
            orientation = cardOrientation,
            style = vennConfig.getStyles(),
            layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT),
            options = vennConfig.getProductListOptions(),
            onProductCardClicked = { router.openProduct(it.id, it.handle) },
            onAddToWishlistClicked = { },
            onAddToBasketClicked = { },
            onSubscribeToRestockNotification = { },
            onQuantityUpdated = { _, _ -> },
        )
    }
}
