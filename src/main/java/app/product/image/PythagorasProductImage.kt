package app.product.image

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.product.cell4.ProductCellBoxContent
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The product card's image box: the swipeable product image across the box's width (greyed over
 * when the product is out of stock), with [content] drawn on top of it at [contentAlignment].
 */
@Composable
fun PythagorasProductImage(
    modifier: Modifier = Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    contentAlignment: Alignment = Alignment.TopStart,
    screenOrigin: CardPlacement,
    cellOptions: ProductCellOptions,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    BoxWithConstraints(modifier = modifier, contentAlignment = contentAlignment) {
        ProductCellBoxContent(1, screenOrigin, state, theme, cellOptions).invoke(this, currentComposer, 0)
        content()
    }
}
