/*
 * Composable wrappers that each hand their arguments unchanged to a single helper that does the
 * rendering: a module, a text body, a lazy layout item, a content layout or a list separator.
 */
package app.loyalty.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.storefront.ui.DiscountCalculator
import app.ui10.ComposeHelpers
import app.ui.compose.ScreenComponents
import app.ui8.LayoutBoundsHelper
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.ListSeparatorTheme

@Composable
internal fun RenderModule(
    config: ModuleConfig,
    index: Int,
    onLinkClick: (LinkConfig) -> Unit,
) {
    // The link callback here takes a non-null LinkConfig, unlike the nullable callbacks of
    // ButtonLinkAction and ConditionalTextBoxModifier.
    DiscountCalculator.renderModule(config, index, onLinkClick)
}

@Composable
internal fun RenderTextBody(
    modifier: Modifier,
    content: String,
) {
    ComposeHelpers.textBody(modifier, content)
}

// Emits a single item of a lazy list, grid, pager or staggered grid.
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RenderLazyLayoutItem(
    itemProvider: LazyLayoutItemProvider,
    index: Int,
    key: Any,
) {
    itemProvider.Item(index, key)
}

@Composable
internal fun RenderContentLayout(
    modifier: Modifier,
    content: (Any?, Any?) -> Any?,
) {
    LayoutBoundsHelper.contentLayout(modifier, content)
}

@Composable
internal fun RenderListSeparator(
    modifier: Modifier,
    theme: ListSeparatorTheme,
) {
    // ListSeparator takes the theme first and the modifier second, the reverse of this function's
    // parameters.
    ScreenComponents.ListSeparator(theme, modifier)
}
