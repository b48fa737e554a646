/*
 * Draws the blog post toolbar from the blog theme resolved through the current theme and info
 * composition locals, sending back taps to BackClickHandler kind 0, and then styles the fragment's
 * title text with the theme's title label.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.home.ScreenContentLambda
import app.ui.util.UiHelpers
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.blog.BlogTheme
import app.navigation.LabelThemeBinder
import app.theme.LocalInfoConfig as InfoConfigKey
import app.theme.LocalThemeConfig as ThemeConfigKey

class ToolbarContent(val fragment: BlogPostFragment) {
    @Composable
    operator fun invoke() {
        val blogThemeProperties = VennStyles.getTheme(
            ThemeConfigKey.current.blogTheme,
            InfoConfigKey.current,
            ScreenConfigurations.BlogTheme
        ).theme

        val navigationBarTheme = blogThemeProperties?.navigationBar

        val imager = fragment.buttonLinker

        UiHelpers.NavigationToolbar(
            navBarTheme = navigationBarTheme,
            imageLoader = imager,
            backCallback = BackClickHandler(fragment, 0),
            startCallback = if (!blogThemeProperties?.navigationBar?.options?.leading.isNullOrEmpty()) null else ScreenContentLambda(
                8,
                blogThemeProperties,
                fragment
            ),
            endContent = {}
        )

        val textView = fragment.binding.titleText
        val labelTheme = blogThemeProperties?.navigationBar?.title
        val appFontProvider = fragment.typefaces

        // This binding runs on every recomposition, so the label is restyled each time the toolbar
        // is redrawn.
        LabelThemeBinder.bindLabel(appFontProvider, textView, labelTheme)
    }
}
