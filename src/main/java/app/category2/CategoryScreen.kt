/*
 * Composes a category's product listing. It resolves a ProductListViewModel from the current store
 * owner, asks it to load products for the category key and collects its paged products. These go
 * to renderProductCells with vertical cards on the PLP placement. Item clicks and swatch taps
 * route to the router through BrandActionHandler, while product state changes and quantity updates
 * go back to the view model.
 */
package app.category2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics.AnalyticsRepository
import app.category.CategoryKey
import app.category.ProductListViewModel
import app.navigation.Router
import app.repository.CardPlacement
import app.ui9.AppFontProvider
import app.search.ui.BrandActionHandler
import app.ui.compose.renderProductCells
import androidx.lifecycle.viewmodel.compose.viewModel as obtainViewModel
import app.theme.LocalInfoConfig as InfoConfigKey
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * Category screen with a paged product grid.
 * The view model is always resolved from the current ViewModelStoreOwner; [viewModel] is not used.
 */
@Composable
fun CategoryScreen(
    modifier: Modifier,
    categoryId: String,
    viewModel: ProductListViewModel? = null,
    typefaces: AppFontProvider,
    analyticsRepository: AnalyticsRepository,
    router: Router
) {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // Without an owner, check throws IllegalStateException before any view model lookup.
    check(viewModelStoreOwner != null) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // Owners with a default factory supply their own creation extras; any other owner gets
    // CreationExtras.Empty.
    val defaultViewModelCreationExtras = (
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            )
    val vm = obtainViewModel<ProductListViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        extras = defaultViewModelCreationExtras
    )
    // Called in the composable body, so it runs each time this function composes, always with the
    // same category key.
    vm.loadProducts(CategoryKey(categoryId))

    val styles = VennStyles.getStyle(
        infoConfig = InfoConfigKey.current, configuration = ScreenConfigurations.ProductGridCell
    )
    // The LazyPagingItems update as pages arrive, which recomposes the cells.
    val products = vm.pagedProducts.collectAsLazyPagingItems()

    // Handler codes: kind 1 handles item clicks and kind 2 swatch clicks. ProductStateHandler 0
    // adds to the wishlist and 1 creates a basket action.
    renderProductCells(
        isLoading = false,
        modifier = modifier,
        onItemClick = BrandActionHandler(
            target = router,
            kind = 1
        ),
        onLoadMoreItemCell = ProductStateHandler(vm, 0),
        onNewCollectionItemCell = ProductStateHandler(vm, 1),
        placement = CardPlacement.PLP,
        products = products,
        onSeeAllClick = null,
        typefaces = typefaces,
        orientation = ProductCardOrientation.VERTICAL,
        onBackClick = null,
        themeKey = styles,
        entryPoint = analyticsRepository,
        label = null,
        modifierProvider = null,
        isBestSellerVisible = false,
        initialFavouriteProducts = null,
        onSwatchClick = BrandActionHandler(
            target = router,
            kind = 2
        ),
        onQuantityClicked = vm::onQuantityUpdated,
        emptyContent = {},
    )
}
