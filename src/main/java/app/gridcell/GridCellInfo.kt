package app.gridcell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productcell.renderPrice
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** Restart target of ThemedComponentLambda kind 1 (the product's name and price); no first-commit code constructs that kind. */
object GridCellInfo {
    @Composable
    fun productInfo(state: ProductState, theme: ProductCellTheme?) {
        Column(modifier = Modifier.fillMaxWidth()) {
            UiHelpers.LabelText(text = state.productName, labelTheme = theme?.subtitle, maxLines = 2)
            renderPrice(state, theme)
        }
    }
}
