/*
 * Forwards a chosen value name to onSelect, gated by the stock state of the value the handler was
 * built for.
 */
package app.loyalty.ui

import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.vlayout.VOptionsSelector
import kotlin.jvm.internal.Lambda

class SelectValueHandler
    (
    val value: OptionsSelectorItemValue,
    val selector: VOptionsSelector,
    val onSelect: (String) -> Unit,
    val kind: Int,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        // The forwarded name is p1, not value.valueName; value is read only for isInStock.
        val valueName = p1
        when {
            !value.isInStock -> {
                // Out-of-stock values are only passed on when the selector allows it
                if (selector.canSelectOutOfStock()) {
                    onSelect(valueName)
                }
            }
            else -> {
                onSelect(valueName)
            }
        }
    }
}
