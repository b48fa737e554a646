package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VOptionsSelector

@Composable
internal fun AutoSelectVariationJob(
    selector: VOptionsSelector?,
    items: List<OptionsSelectorItem>,
    product: ProductState?,
    autoSelectDone: MutableState<Boolean>,
    onOptionSelected: (String, String) -> Unit
) {
    // Runs once: picks the options of the first in-stock variation when the selector asks for it
    // or when there is only a single option value to choose.
    fun autoSelect() {
        // The flag survives effect restarts, so selection runs at most once however often product
        // changes.
        if (autoSelectDone.value) return
        val shouldAutoSelect = selector?.autoSetDefaultVariation == true
        val onlySingleOption = items.size == 1 && items[0].optionValues.size == 1
        if (shouldAutoSelect || onlySingleOption) {
            // A null isInStock counts as out of stock.
            val firstInStock = product?.variations?.firstOrNull { variation -> variation.isInStock == true }
            if (firstInStock != null) {
                firstInStock.options.forEach {
                    onOptionSelected(it.name, it.value)
                }
            }
        }
        // Set once a product has loaded, even when nothing was selected, so later product changes
        // never trigger selection.
        if (product != null) autoSelectDone.value = true
    }

    LaunchedEffect(product) {
        autoSelect()
    }
}
