package app.product.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsRepository
import app.config2.StoreLocaleManager
import app.media.Media3Cache
import app.navigation.AnalyticsScreenTracker
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.product2.ScreenContentLambda
import app.theme.cell.ResourceProvider
import com.dorravex.model.shared.ImagePreferenceContext
import kotlinx.coroutines.launch
import p0.Y_2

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

    /** Set by the base with the rest; the page itself reads neither. */
    @JvmField
    var fragmentDelegate: Any? = null

    @JvmField
    var pageHelper: Any? = null

    val viewModel: ProductPageViewModel by viewModels()

    override val screenName: String = "product"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The product is looked up by its id, then by its handle when one is given.
        val productId = arguments?.getString("productId")
        if (productId != null && savedInstanceState == null) {
            viewModel.requestProduct(productId, arguments?.getString("productHandle"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The page content reads the view model's state through a snapshot state kept in step
        // with it while the view exists.
        val uiState = Y_2(mutableStateOf<Any?>(viewModel.state.value))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { uiState.state.value = it }
        }
        composeView.setContent(x0.a_2(-1013426513, ScreenContentLambda(this, composeView, uiState, 10), true))
        return composeView
    }
}
