package app.plp

import com.dorravex.model.theme.plp.ProductCellQuantityPicker

/**
 * The defaults of the product cell that bridge.ScreenLambda variant 3 builds its theme from. No live
 * path reaches it (nothing builds that variant) and nothing in the tree tells the default, so the
 * cell's quantity picker style ([cellStyle]) is left unset, as the theme's own default is.
 */
object ProductCellDefaults {
    val cellStyle: ProductCellQuantityPicker? = null
}
