package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.util.parseColorOrDefault
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * This modifier with the product cell [theme]'s frame: its corners rounded and bordered as its
 * border style says, its background colour, then its padding. A null theme leaves it as it is.
 */
fun Modifier.applyProductCellTheme(theme: ProductCellTheme?): Modifier {
    if (theme == null) return this
    val border = theme.borderStyle
    val shape = RoundedCornerShape((border?.cornerRadius ?: 0).dp)
    var modifier = clip(shape)
    if (border != null && border.width > 0) {
        modifier = modifier.border(border.width.dp, Color(parseColorOrDefault(0, border.color)), shape)
    }
    modifier = modifier.background(Color(parseColorOrDefault(0, theme.backgroundColor)), shape)
    val padding = theme.padding
    return modifier.padding(padding.left.dp, padding.top.dp, padding.right.dp, padding.bottom.dp)
}
