/*
 * Maps an index to a composable Modifier extension block for `conditional`. Many indices pass a
 * fixed number to a `c_2` call, index 6 applies the default border color, and the fallback calls
 * `a_2.n`. Index 4 reads the product cell theme from composition locals and computes its number
 * from it.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image2.toProductGridStyles
import colors.BorderColorDefaults
import com.dorravex.model.theme.plp.ProductCellTheme
import style.applyBorderColor
import app.locals.LocalVennConfig
import app.theme.LocalThemeConfig as ThemeConfigKey

/** Modifier blocks passed to `conditional`, picked by [index]. */
internal fun ConditionalModifier(index: Int): @Composable Modifier.() -> Modifier = when (index) {
    0 -> { { c_2.e(this, 0f) } }
    1 -> { { c_2.e(this, 0f) } }
    2 -> { { c_2.e(this, 0f) } }
    3 -> { { c_2.e(this, 0f) } }
    4 -> {
        {
            // The grid style derived from the Venn config selects this entry, which may be null;
            // the defaults below then apply.
            val cellTheme: ProductCellTheme? =
                ThemeConfigKey.current.productCellGridTheme[LocalVennConfig.current.toProductGridStyles()]
            // Image height from the theme, else the default image height scaled by the multiplier
            val img = if (cellTheme?.image?.height != null) {
                cellTheme.image?.height?.toFloat()!!
            } else {
                // Example: a heightMultiplier of 1.5 gives 180 * 1.5 = 270, and no theme gives
                // 180.
                180 * (cellTheme?.heightMultiplier ?: 1.0f)
            }
            val listHeight = cellTheme?.detailsViewHeight ?: 120.0f
            // Example: with no cell theme this passes 120 + 180 + 16 = 316.
            c_2.e(this, listHeight + img + 16)
        }
    }
    5 -> { { c_2.c(this, 1.0f) } }
    6 -> { { applyBorderColor(BorderColorDefaults.Default) } }
    7 -> { { c_2.e(this, 0f) } }
    8 -> { { c_2.c(this, 1.0f) } }
    9 -> { { c_2.e(this, 0f) } }
    10 -> { { c_2.e(this, 0f) } }
    11 -> { { c_2.q(this, 180f) } }
    else -> { { a_2.n(this, 8f, 0.0f, 0.0f, 0.0f, 14) } }
}
