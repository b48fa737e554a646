/*
 * Click listener for the quantity picker. Action 0 steps the quantity up, action 1 steps it down,
 * and any other action opens a picker dialog.
 */
package app.basket2

import android.view.View
import app.navigation.QuantityPickerFragment
import app.navigation.findActivity
import com.dorravex.android.ui.basket.QuantityPickerView

internal class QuantityClickListener(
    private val picker: QuantityPickerView,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> picker.adjustQuantity(picker.quantityIncrement)
            // The step is negated, so with quantityIncrement 2 the quantity changes by -2.
            1 -> picker.adjustQuantity(picker.quantityIncrement * -1)
            else -> {
                // Without a hosting activity the click does nothing. The dialog writes its choice
                // back through picker::setQuantity.
                val activity = picker.context.findActivity() ?: return
                val manager = activity.supportFragmentManager ?: return
                QuantityPickerFragment(
                    onQuantitySelected = picker::setQuantity,
                    nullQuantityState = picker.decrementsToZero,
                )
                    .show(manager, null)
            }
        }
    }
}
