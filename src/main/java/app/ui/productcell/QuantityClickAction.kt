package app.ui.productcell

import android.content.Context
import app.navigation.QuantityPickerFragment
import app.navigation.findActivity
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * A tap on a product cell's quantity: opens the quantity dialog for [state] when [theme] allows
 * number clicks; otherwise, or when [context] has no activity, the tap does nothing. [variant]
 * tells the cell layouts apart and does not change what a tap does.
 */
class QuantityClickAction(
    private val theme: ProductCellTheme?,
    private val context: Context,
    private val state: ProductState,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        if (theme?.options?.isQuantityNumberClickEnabled == true) {
            context.findActivity()?.supportFragmentManager?.let { fragmentManager ->
                QuantityPickerFragment(product = state).show(fragmentManager, null)
            }
        }
    }
}
