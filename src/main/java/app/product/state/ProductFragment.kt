package app.product.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsRepository
import app.config2.StoreLocaleManager
import app.media.Media3Cache
import app.navigation.AnalyticsScreenTracker
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.ui.bridge.ScreenLambda
import app.theme.cell.ResourceProvider
import com.dorravex.model.shared.ImagePreferenceContext
import app.navigation.AddToBasketMessenger

/**
 * The product page (PDP) that the navigator opens with the arguments "productId" and, optionally,
 * "productHandle". HiltDialogFragmentBase sets the fields when the fragment is
 * attached; the view model loads the product and the page content draws its state.
 */
class ProductFragment : HiltDialogFragmentBase() {
    lateinit var vennConfig: VennConfig
    lateinit var analyticsScreenTracker: AnalyticsScreenTracker
    lateinit var buttonLinker: ButtonLinker
    lateinit var resourceProvider: ResourceProvider
    lateinit var router: AppNavigator
    lateinit var analyticsRepository: AnalyticsRepository
    lateinit var media3Cache: Media3Cache
    lateinit var storeLocaleManager: StoreLocaleManager
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var localeSharedPreferences: LocaleSharedPreferences
    lateinit var imagePreferenceContext: ImagePreferenceContext
    /** Shows the add-to-basket outcomes and the page's own messages (a selling plan is required). */
    lateinit var addToBasketViewUtil: AddToBasketMessenger

    /** Set by the base with the rest: the page hands [fragmentDelegate] on as its typeface source; [pageHelper] it does not read. */
    @JvmField
    var fragmentDelegate: Any? = null

    @JvmField
    var pageHelper: Any? = null

    val viewModel: ProductPageViewModel by viewModels()

    /** The "productId" argument, read once; null when the navigator gave none. */
    val productId: String? by lazy { arguments?.getString("productId") }

    override val screenName: String = "product"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The product is looked up by its id, then by its handle when one is given.
        val id = productId
        if (id != null && savedInstanceState == null) {
            viewModel.requestProduct(id, arguments?.getString("productHandle"))
        }
    }

    /**
     * The label of a product shown beside it: its name (guess; only bridge.ScreenLambda variant 28,
     * which nothing builds, asks for it).
     */
    fun labelFormatter(): app.product.ProductLabelFormatter = app.product.ProductLabelFormatter { it.productName }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The page content collects the view model's state inside the venn theme.
        composeView.setContent(x0.a_2(-1013426513, ScreenLambda(23, this, composeView), true))
        return composeView
    }
}
