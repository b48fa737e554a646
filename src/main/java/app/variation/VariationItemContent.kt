/*
 * Wraps one VariationButton call: the constructor holds the arguments, and invoke renders them
 * during composition. The arguments are passed by position, so these fields must stay in the order
 * of VariationButton's parameters or values land in the wrong slot.
 */
package app.variation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import ui.compose.helpers.ComposeUiHelper.Companion.VariationButton

class VariationItemContent(
    private val modifier: Modifier,
    private val selector: VSingleVariationSelector,
    private val state: ProductVariationState,
    private val selected: Boolean,
    private val unavailable: Boolean,
    private val interactive: Boolean,
    private val onClick: (ProductVariationState) -> Unit
) {
    @Composable
    operator fun invoke() {
        VariationButton(
            modifier,
            selector,
            state,
            selected,
            unavailable,
            interactive,
            onClick
        )
    }
}
