package app.product2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.compose.ScreenComponents
import com.dorravex.model.shared.product.ProductState

/**
 * The content of a [ComposeProductView]: nothing until a product is bound, then [content] with the
 * bound product and its selected variation (empty when none is picked), again on every new bind.
 * [cardOptions] are the card's text limits, which [content] was built with; they are not read here.
 */
@Composable
fun ProductCardContent(
    view: ComposeProductView,
    @Suppress("UNUSED_PARAMETER") cardOptions: ScreenComponents,
    content: @Composable (ProductState, String) -> Unit,
) {
    val state by view.uiState.collectAsState()
    val ready = state as? ReadyState ?: return
    content(ready.productState, ready.selectedVariationId ?: "")
}
