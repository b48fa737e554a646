/*
 * Selects a starting variation at most once per defaultApplied flag: if automatic defaults are on
 * and nothing is selected, the first in-stock variation goes to onSelect.
 */
package app.variation

import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector

// Applies default selection only when allowed and none exists.
class DefaultVariationCoroutine(
    private val selector: VSingleVariationSelector,
    private val hasSelection: Boolean,
    private val state: ProductState?,
    private val onSelect: (ProductVariationState) -> Unit,
    private val defaultApplied: MutableState<Boolean>
) {
    
    fun run() {
        if (!defaultApplied.value) {

            // A null autoSetDefaultVariation counts as off.
            val shouldSelectDefault = selector.autoSetDefaultVariation == true
                    && !hasSelection

            if (shouldSelectDefault) {
                state?.variations?.firstOrNull { it.isInStock }?.let {
                    onSelect(it)
                }
            }

            // Marked even when no default was chosen, so later runs never retry.
            defaultApplied.value = true
        }
    }


}
