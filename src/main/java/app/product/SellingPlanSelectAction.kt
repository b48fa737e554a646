package app.product

import androidx.compose.runtime.MutableState
import app.productdetail.ProductDetailViewModel
import com.dorravex.model.api.product.SellingPlan

/**
 * A subscription menu item's click: [plan] becomes the product's selling plan in [viewModel] and
 * the menu closes ([menuExpanded] set to false). [kind] as the call site built it.
 */
class SellingPlanSelectAction(
    private val viewModel: ProductDetailViewModel,
    private val plan: SellingPlan,
    private val menuExpanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectSellingPlan(plan)
        @Suppress("UNCHECKED_CAST")
        (menuExpanded as MutableState<Boolean>).value = false
    }
}
