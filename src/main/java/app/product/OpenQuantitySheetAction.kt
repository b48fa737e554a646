package app.product

import android.content.Context
import com.dorravex.model.shared.product.ProductState
import app.navigation.findActivity
import app.navigation.QuantityPickerFragment

internal class OpenQuantitySheetAction(
    private val context: Context,
    private val state: ProductState,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        // Both branches are identical, so variant does not change behaviour.
        when (variant) {
            3 -> {
                val activity = context.findActivity()
                // If no activity is found for context, or it has no fragment manager, the sheet is
                // not shown and nothing is reported.
                if (activity != null) {
                    activity.supportFragmentManager?.let {
                        QuantityPickerFragment(
                            product = state,
                        ).show(it, null)
                    }
                }
            }
            else -> {
                val activity = context.findActivity()
                if (activity != null) {
                    activity.supportFragmentManager?.let {
                        QuantityPickerFragment(
                            product = state,
                        ).show(it, null)
                    }
                }
            }
        }
    }
}
