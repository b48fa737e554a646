/*
 * Dialog fragment for a product page. On creation it reads the product id from its arguments and
 * starts a fetch loop in the view model's scope. Its view is a ComposeView whose content comes
 * from ProductPageContentLambda with type 2, which wraps the page in the theme.
 */
package app.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.navigation2.AppNavigator
import app.prefs.VennConfig
import app.navigation.AddToBasketMessenger

internal const val KEY_PRODUCT_ID = "PRODUCT_ID"

class ProductDetailFragment : BaseHiltDialog() {

    override val isSkipCollapsed: Boolean = true
    override val isExpandedOnOpen: Boolean = false

    /**
     * These must be assigned before the composed content or any callback reads them, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vennConfig: VennConfig
    lateinit var router: AppNavigator
    lateinit var addToBasketViewUtil: AddToBasketMessenger

    val viewModel: ProductDetailViewModel by viewModels()

    /**
     * Lazy, so arguments are read on first use in onCreate; null when missing or not a String.
     */
    private val productId by lazy { arguments?.get(KEY_PRODUCT_ID) as? String }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an id, only an error is logged and no fetch starts.
        productId?.let {
            // Runs on Dispatchers.Default inside viewModelScope, so the loop is cancelled when the
            // view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                ProductFetchLoop(viewModel, it).run()
            }
        } ?: Timber.tag(ProductDetailFragment::class.java.simpleName).e("Expected categoryId by received null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { ProductPageContentLambda(2, this@ProductDetailFragment).Content() }
        }
    }

}
