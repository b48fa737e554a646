/*
 * Draws the option value at one lazy-list index as a chip. Invoke casts its four arguments, picks
 * that value from item.optionValues, and passes its name, selection, stock state, display details
 * and display type to isInAppEnabled, with a SelectValueHandler of kind 1 around onSelect.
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

class OptionValuesItemContent(
    val item: OptionsSelectorItem,
    val padding: Float,
    val selectedValueName: String?,
    val selector: VOptionsSelector,
    val onSelect: (String) -> Unit,
) : Lambda<Any?>(4), Wi.m_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
        val index = p2 as Int
        val composer = p3 as p0.m_2
        val flags = p4 as Int
        var dirty = flags
        // When bits 4–6 of flags are empty, bit 5 (32) or bit 4 (16) is set from
        // composer.d(index). Example: flags 128 with d false gives dirty 144, which passes the
        // mask test below. With d true, dirty is 160, and 160 and 0b1011010001 is 128, so the test
        // fails.
        if ((flags and 0b1110000) == 0) {
            composer as p0.p_2
            dirty =
                flags or (if (composer.d(index)) 0b100000 else 0b10000)
        }
        if ((dirty and 0b1011010001) == 0b10010000) {
            composer as p0.p_2
            if (composer.B()) {
                composer.O()
                return Unit
            }
        }
        // index must be below the number of option values, or this access throws.
        val value = item.optionValues.toList()[index]
        val modifier2 = androidx.compose.foundation.layout.c_2.s(
            androidx.compose.foundation.layout.c_2.q(C0.n_2.a, padding + 5),
            null,
            3
        )
        val name = value.valueName
        val isSelected = value.valueName == selectedValueName
        val isDisabled = !value.isInStock
        // A null result passes through the nullable cast; any other type that is not
        // ProductVariationState throws.
        val configuration = Y_2.e(item.optionDisplayDetails, value.valueName) as ProductVariationState?
        val attributeType =
            selector.findOptionsSelectorType(item.optionIdentifier) ?: OptionDisplayType.Text
        isInAppEnabled(
            modifier2,
            selector,
            name,
            isSelected,
            isDisabled,
            attributeType,
            configuration,
            SelectValueHandler(value, selector, onSelect, 1),
            composer,
            2097216
        )
        return Unit
    }
}
