package app.product.cell4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** Restart target of ThemedComponentLambda kind 5 (the product's name and this package's price); no first-commit code constructs that kind. */
@Composable
fun productInfoCompact(state: ProductState, theme: ProductCellTheme?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        StyledTextField(text = state.productName, labelTheme = theme?.subtitle, maxLines = 2)
        renderPrice(state, theme)
    }
}
