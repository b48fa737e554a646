/*
 * Holds every argument for a product cell and, when invoked, forwards them unchanged to the
 * callbacks-based helper, adding no logic or state of its own. Because invoke only reads the
 * constructor values, composing it twice with the same values produces the same helper call.
 */
package app.ui.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsRepository
import app.navigation.Dismissable
import app.repository.CardPlacement
import app.ui.compose.AppHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Public wrapper that forwards to [AppHelpers.renderProductCellCallbacks].
 */
class ProductCellHost(
    val styles: VennStyles,
    val modifier: Modifier,
    val typefaces: Dismissable,
    val imageLoader: AnalyticsRepository,
    val orientation: ProductCardOrientation,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val labelConfig: CardPlacement?,
    val aspectRatio: String,
    val showBadge: Boolean,
    val onClick: ((String) -> Unit)?,
    val onLongPress: ((String) -> Unit)?,
    val onAction: ((ProductCardAction) -> Unit)?,
    val onSlot: ((ProductState) -> Unit)?,
    val onLayout: ((StyleableUtil) -> Unit)?,
    val content: (Composer?, Int) -> Unit,
) {
    /**
     * Forwards to [AppHelpers.renderProductCellCallbacks].
     */
    @Composable
    operator fun invoke() {
        // Arguments go by name, so the call does not depend on the helper's parameter order. The
        // nullable callbacks and labelConfig are passed through as they are, leaving all null
        // handling to the helper. content is a raw (Composer?, Int) function rather than a
        // composable lambda, and it also goes through unchanged.
        AppHelpers.renderProductCellCallbacks(
            styles = styles,
            modifier = modifier,
            typefaces = typefaces,
            imageLoader = imageLoader,
            orientation = orientation,
            state = state,
            options = options,
            theme = theme,
            labelConfig = labelConfig,
            aspectRatio = aspectRatio,
            showBadge = showBadge,
            onClick = onClick,
            onLongPress = onLongPress,
            onAction = onAction,
            onSlot = onSlot,
            onLayout = onLayout,
            content = content,
        )
    }
}
