/*
 * Draws every option value of an OptionsSelectorItem as a chip inside a flow row, in the order of
 * optionValues. Each chip gets the same arguments as in OptionValuesItemContent, except that the
 * SelectValueHandler has kind 0. An empty value list emits nothing.
 */
package app.loyalty.ui

import app.options.isInAppEnabled
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import kotlin.collections.Y_2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.FlowRowScope

class OptionValuesRowContent(
    val item: OptionsSelectorItem,
    val padding: Float,
    val selectedValueName: String?,
    val selector: VOptionsSelector,
    val onSelect: (String) -> Unit,
) : Lambda<Any?>(3), Wi.l {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val flowRowScope = p1 as FlowRowScope
        val composer = p2 as p0.m_2
        val flags = p3 as Int
        // Flags 16 gives (16 and 0b1010001) = 16, so when composer.B() is true only O() runs.
        // Flags 17 yields 17, and the chips are always drawn.
        if ((flags and 0b1010001) == 0b10000) {
            composer as p0.p_2
            if (composer.B()) {
                composer.O()
                return Unit
            }
        }
        for (value in item.optionValues.toList()) {
            // The padding grows by 5 before use; for example, 8 becomes 13.
            val modifier2 = androidx.compose.foundation.layout.c_2.s(
                androidx.compose.foundation.layout.c_2.q(C0.n_2.a, padding + 5),
                null,
                3
            )
            val name = value.valueName
            val isSelected = value.valueName == selectedValueName
            val isDisabled = !value.isInStock
            val configuration = Y_2.e(item.optionDisplayDetails, value.valueName) as ProductVariationState?
            val attributeType =
                selector.findOptionsSelectorType(item.optionIdentifier) ?: OptionDisplayType.Text
            // The display type depends only on item, so every chip in the row gets the same one,
            // with Text when the selector finds none.
            isInAppEnabled(
                modifier2,
                selector,
                name,
                isSelected,
                isDisabled,
                attributeType,
                configuration,
                SelectValueHandler(value, selector, onSelect, 0),
                composer,
                2097216
            )
        }
        return Unit
    }
}
