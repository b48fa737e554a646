/*
 * Three composables that each render a ModuleConfig and send link clicks to onLinkClick, through a
 * fixed-width button module, a button bar or ModuleContent.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composable
import app.ui7.Interpolator2
import app.utils.AppUtils
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.LinkConfig

@Composable
internal fun RenderModuleConfig(
    config: ModuleConfig,
    onLinkClick: (LinkConfig) -> Unit,
) {
    // A button without a link does nothing when clicked.
    AppUtils.FixedWidthButtonModule(config) { button -> button.link?.let(onLinkClick) }
}

@Composable
internal fun RenderButtonBar(
    config: ModuleConfig,
    onLinkClick: (LinkConfig) -> Unit,
) {
    Interpolator2.renderButtonBar(config, onLinkClick)
}

@Composable
internal fun RenderModuleContent(
    config: ModuleConfig,
    onLinkClick: (LinkConfig) -> Unit,
) {
    ModuleContent(config, onLinkClick)
}
