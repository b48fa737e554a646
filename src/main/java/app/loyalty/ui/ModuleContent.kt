package app.loyalty.ui

import androidx.compose.runtime.Composable
import app.ui7.Interpolator2
import app.utils.AppUtils
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.theme.base.LinkConfig

/**
 * Draws one linking module ([config]) of the loyalty page: VFixedWidthButton (the button opens its
 * link) and VSlidingButtonBar (each button opens its own link), both handing the link to
 * [onLinkClick]. Other types draw nothing.
 */
@Composable
internal fun ModuleContent(
    config: ModuleConfig,
    onLinkClick: (LinkConfig) -> Unit,
) {
    when (config.moduleType) {
        ModuleType.VFixedWidthButton -> AppUtils.FixedWidthButtonModule(config) { button ->
            button.link?.let(onLinkClick)
        }

        ModuleType.VSlidingButtonBar -> Interpolator2.renderButtonBar(config, onLinkClick)

        else -> Unit
    }
}
