/*
 * Dialog fragment that loads one product by the PRODUCT_ID argument and draws it in a Compose
 * view. Arguments are read through ArgumentLambda: form 1 gives PRODUCT_ID when it is a String,
 * else null; form 2 gives IS_PDP, falling back to false. Drawing goes to ContentLambda form 1,
 * which reads the injected config, formatters, preferences and messenger during composition.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.currency.CurrencyHandler
import app.navigation.AddToBasketMessenger
import app.navigation2.AppNavigator
import app.product.state.ProductPageViewModel
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.theme.cell.ResourceProvider
import javax.inject.Inject
import timber.log.Timber

class CategoryFragment : InjectableDialogFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var tracker: AppNavigator

    @Inject
    lateinit var currencyHandler: CurrencyHandler

    @Inject
    lateinit var localFormat: PriceFormatter

    @Inject
    lateinit var addToBasketViewUtil: AddToBasketMessenger

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    override val isSkipCollapsed: Boolean = true

    override val isExpandedOnOpen: Boolean = false

    /**
     * Lazy, so the arguments are first read in onCreate; a PRODUCT_ID that is missing or not a
     * String becomes null.
     */
    private val categoryId: String? by lazy { ArgumentLambda(this, 1).invoke() as String? }

    /**
     * A missing or non-Boolean IS_PDP reads as false.
     */
    private val isPdp by lazy { ArgumentLambda(this, 2).invoke() as Boolean }

    val viewModel: ProductPageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no id, nothing is requested and a warning is logged, so the view model keeps its
        // initial state.
        if (categoryId != null) {
            viewModel.requestProduct(categoryId!!, null)
        } else {
            Timber.tag(CategoryFragment::class.java.simpleName)
                .w("Expected categoryId by received null")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ContentLambda(this@CategoryFragment, 1)()
            }
        }
    }
}
