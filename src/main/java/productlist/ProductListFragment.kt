package productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import app.category2.ProductStateHandler
import app.category.ProductListViewModel
import app.focus.FocusActionFunction
import app.navigation.Router
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.repository.CardPlacement
import app.search.ui.BrandActionHandler
import app.theme.VennTheme
import app.theme.cell.ResourceProvider
import app.ui9.AppFontProvider
import app.util.parseColorOrDefault
import com.google.android.material.color.MaterialColors
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import javax.inject.Inject
import paging.ProductSource
import ui.AppHelpers

/**
 * A product list screen (a category, a search, a recommendation slot): the list named by the
 * PLP_OPTIONS argument that AppNavigator.buildProductListOptions makes, loaded by
 * ProductListViewModel, its products' cells in the options' columns under the bar of
 * ProductListScreen.
 */
class ProductListFragment : Hilt_ProductListFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var typefaces: AppFontProvider

    override val screenName: String = "product_list"

    val viewModel: ProductListViewModel by viewModels()

    /**
     * Read once, on first use; every caller that opens this screen sets it.
     */
    @Suppress("DEPRECATION")
    val options: ProductListFragmentOptions by lazy {
        requireArguments().getParcelable<ProductListFragmentOptions>("PLP_OPTIONS")!!
    }

    /**
     * Loading starts once per fragment instance, not on each view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadProducts(options.purpose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Added over the screen it opens from, the list draws its theme's background, else the window's.
            setBackgroundColor(parseColorOrDefault(MaterialColors.getColor(this, android.R.attr.windowBackground), vennConfig.theme2.productListTheme?.backgroundColor))
            setContent {
                VennTheme(vennConfig, resourceProvider) {
                    val state by viewModel.uiState.collectAsState()
                    val products = viewModel.productStates.collectAsLazyPagingItems()
                    // The bar's handlers are the view model's cases 18 (orientation), 19 (basket
                    // count) and 20 (column size) of FocusActionFunction.
                    Column {
                        ProductListScreen(
                            state,
                            resourceProvider,
                            buttonLinker,
                            options,
                            router,
                            FocusActionFunction(0, viewModel, ProductListViewModel::class.java, "toggleOrientation", "toggleOrientation()V", 0, 18),
                            FocusActionFunction(0, viewModel, ProductListViewModel::class.java, "getBasketTotalCount", "getBasketTotalCount()V", 0, 19),
                            FocusActionFunction(0, viewModel, ProductListViewModel::class.java, "changeProductGridSize", "changeProductGridSize()V", 0, 20),
                        )
                        // A cell tapped opens its product; its wishlist and basket buttons go to the view
                        // model and its notify-me to the restock sheet, as CategoryScreen hands them on.
                        @Suppress("UNCHECKED_CAST")
                        AppHelpers.renderProductGrid(
                            Modifier.weight(1f), options.columnCount, ProductSource(products), null, typefaces,
                            state.orientation, VennStyles.getStyle(vennConfig.infoConfig, ScreenConfigurations.ProductGridCell),
                            viewModel.analyticsRepository, null, vennConfig.infoConfig.productCellOptionsConfiguration.plp,
                            CardPlacement.PLP, { router.openProduct((it as ProductState).id, it.handle) },
                            ProductStateHandler(viewModel, 0) as (Any?) -> Unit, ProductStateHandler(viewModel, 1) as (Any?) -> Unit,
                            { BrandActionHandler(router, 2)(it) }, null,
                        )
                    }
                }
            }
        }
    }
}
