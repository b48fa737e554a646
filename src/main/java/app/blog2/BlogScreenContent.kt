/*
 * Builds the blog screen's root. It reads the filter state and the resolved blog theme once per
 * composition, then hands both to the top bar lambda and the screen content lambda given to the
 * scaffold, so both slots render from the same values. The theme's background colour becomes the
 * scaffold's background.
 */
package app.blog2

import app.core2.W1_2.a as Scaffold
import androidx.compose.runtime.Composer
import p0.d_2.y as collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.blog.topbar.TopBarLambda
import app.theme.LocalInfoConfig
import app.theme.LocalThemeConfig
import app.ui.effects.ScreenContentLambda
import app.util.parseColorOrDefault as colorOf
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.blog.BlogTheme

/**
 * Root content of the blog screen: a scaffold with the blog top bar and the blog body.
 */
class BlogScreenContent(
    val fragment: BlogCategoryFragment,
    val composeView: ComposeView
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // When the masked flag bits equal 2 and the composer allows skipping, nothing is
        // re-emitted and the earlier output stays.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val filterState = collectAsState(fragment.viewModel.filterState, composer)
            // The theme is resolved from the theme config and the info config, both read as
            // composition locals. The result may be null, and every later use tolerates that.
            val blogTheme = VennStyles.getTheme(
                composer.consume(LocalThemeConfig).blogTheme,
                composer.consume(LocalInfoConfig),
                ScreenConfigurations.BlogTheme
            ).theme
            // The first argument -1 is an ARGB int with all bits set, so Color(-1) is opaque
            // white.
            val backgroundColor = Color(colorOf(-1, blogTheme?.backgroundColor))

            // Both lambdas receive the same filterState and blogTheme. The background goes in as
            // the bits of Color.value converted to Long.
            Scaffold(
                null,
                null,
                x0.b_2.c(2011877593, TopBarLambda(blogTheme, fragment, filterState, 1), composer),
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                backgroundColor.value.toLong(),
                0L,
                x0.b_2.c(-312887022, ScreenContentLambda(composeView, filterState, fragment, blogTheme), composer),
                composer,
                384,
                12582912,
                98299
            )
        }
    }
}
