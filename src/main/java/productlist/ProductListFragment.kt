package productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.category.ProductListViewModel
import app.focus.FocusActionFunction
import app.navigation.Router
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.VennTheme
import app.theme.cell.ResourceProvider
import javax.inject.Inject

/**
 * A product list screen (a category, a search, a recommendation slot): the list named by the
 * PLP_OPTIONS argument that AppNavigator.buildProductListOptions makes, loaded by
 * ProductListViewModel, under the bar of ProductListScreen.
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
            setContent {
                VennTheme(vennConfig, resourceProvider) {
                    val state by viewModel.uiState.collectAsState()
                    // The bar's handlers are the view model's cases 18 (orientation), 19 (basket
                    // count) and 20 (column size) of FocusActionFunction.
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
                }
            }
        }
    }
}
