/*
 * Picks a category cell renderer from the configured category cell style, after optionally
 * overriding the resolved theme's label with the caller's label theme.
 */
package discover.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.category2.CategoryClickAction
import app.locals.LocalVennConfig
import com.dorravex.model.api.Category
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

@Composable
fun renderCategoryCellByStyle(modifier: Modifier,
                        discoverMenuItem : Category,
                        theme: LabelTheme?,
                        listTheme: ListTheme?,
                        separatorTheme: ListSeparatorTheme?,
                        onClick: CategoryClickAction) {
    val configuration = LocalVennConfig.current
    // The style and theme are resolved through VennStyles.getTheme from the current
    // LocalVennConfig's category cell theme and config, for the category cell screen
    // configuration.
    val currentTheme = VennStyles.getTheme(
        configuration.theme().categoryCellTheme,
        configuration.config(),
        ScreenConfigurations.CategoryCellTheme,
    )
    val currentThemeTheme = currentTheme.theme
    // A non-null theme argument replaces only the label; if the resolved theme is null the result
    // stays null whatever the argument is.
    val themeWithNewLabelTheme = currentThemeTheme?.let{
        if (theme != null) {
            it.copy(label = theme)
        } else {
            it
        }
    }

    // Only Pythagoras receives listTheme and separatorTheme; any style not matched here falls back
    // to DefaultCategoryCell.
    when (currentTheme.style) {
        VennStyles.Laplace -> {
            DiscoverMenuItem(modifier, discoverMenuItem, themeWithNewLabelTheme, onClick)
        }
        VennStyles.Lagrange -> {
            SdkHelpers.CategoryListCell(modifier, discoverMenuItem, themeWithNewLabelTheme, onClick)
        }
        VennStyles.Pythagoras -> {
            renderCategoryCell(modifier, discoverMenuItem, themeWithNewLabelTheme, listTheme, separatorTheme, onClick)
        }
        else -> {
            DefaultCategoryCell(modifier, discoverMenuItem, themeWithNewLabelTheme, onClick)
        }
    }
}
