/*
 * Shows a restock notification screen for one product, drawn with Compose. The product id comes
 * lazily from the PRODUCT_ID argument and is first read in onCreate, where it starts the view
 * model's product load before any view exists. renderVariations draws a variation selector for
 * each matching module.
 */
package app.restock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.blog.categories.BrandItemCallback
import app.compose.lambdas.LambdaDispatch
import app.prefs.VennConfig
import app.util4.SharedUtilsKt.Companion.ProductVariationSelector
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import javax.inject.Inject

class RestockNotifyFragment : InjectableRestockSheet() {

    @Inject
    lateinit var vennConfig: VennConfig

    val viewModel: RestockViewModel by viewModels()

    private val showsActionBar: Boolean = true

    /**
     * ProductIdArgumentReader kind 0 returns the String argument or throws
     * IllegalArgumentException when it is missing or not a String, so a bad argument fails at this
     * first read.
     */
    private val productId: Any by lazy(ProductIdArgumentReader(this, 0))

    /**
     * Takes the value of showsActionBar, so it is always true.
     */
    override val isSkipCollapsed: Boolean = showsActionBar

    override val isExpandedOnOpen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds because kind 0 only returns a String or throws.
        viewModel.loadRestockStatus(productId as String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent(x0.a_2(-1380562436, LambdaDispatch(this, 22), true))
        return composeView
    }

    @Composable
    internal fun renderVariations(
        state: ProductState,
        variationState: ProductVariationState?,
        modules: ArrayList<ModuleConfig>,
        selectionHandler: Any,
    ) {
        // Modules of other types are skipped, so a list with no selector modules draws nothing.
        modules.forEach { module ->
            if (
                (module.moduleType == ModuleType.VSingleVariationSelector ||
                 module.moduleType == ModuleType.VOptionsSelector)
            ) {
                // Each call gets a copy of the module with AndroidAttributesConfig(false, true),
                // and a callback remembered per selectionHandler, so recomposition reuses it until
                // the handler changes.
                ProductVariationSelector(
                    module.copy(androidAttributesConfig = AndroidAttributesConfig(false, true)),
                    true,
                    state,
                    null,
                    remember(selectionHandler) { BrandItemCallback(selectionHandler, 22) },
                    ProductStateNoOp,
                    p0.p_2.of(currentComposer),
                    0,
                    0,
                )
            }
        }
    }
}
