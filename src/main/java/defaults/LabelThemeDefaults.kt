package defaults

import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

/**
 * The label theme of the quantity picker's minus, count and plus labels when the product cell
 * theme gives none: centred, in the cell's fallback text style.
 */
fun quantityPickerLabelTheme(): LabelTheme =
    LabelTheme(null, LabelAlignment.Center, TextStyle("medium", 14, "#FFFFFF", true))

/**
 * The label theme of a product cell's variation lines (the colour and the variation name) when the
 * theme gives none: start-aligned, a step smaller than the product name.
 */
fun variationLabelTheme(): LabelTheme =
    LabelTheme(null, LabelAlignment.Start, TextStyle("regular", 14, "#FFFFFF", false))
