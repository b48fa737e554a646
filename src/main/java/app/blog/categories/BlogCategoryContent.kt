/*
 * Composes the blog categories screen. It collects the view model's state, resolves the blog theme
 * from the theme and info composition locals, and builds a scaffold whose top bar title comes from
 * the config and whose back action uses the fragment. The body is drawn by Content with the
 * current state and recomposes each time the state flow emits.
 */
package app.blog.categories

import androidx.fragment.app.M
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.R
import app.locals.LocalVennConfig
import app.theme.LocalInfoConfig as InfoConfigKey
import app.ui.compose.VennTopBar
import app.theme.LocalThemeConfig as ThemeConfigKey
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.blog.BlogTheme

@Composable
fun BlogCategoryContent(
    fragment: BlogCategoriesFragment,
) {
    val vm = fragment.viewModel
    val viewState by vm.stateFlow.collectAsState()
    // The cast to BlogTheme throws if the resolved theme is of another type.
    val blogTheme = VennStyles
        .getTheme(
            ThemeConfigKey.current.blogTheme,
            InfoConfigKey.current,
            ScreenConfigurations.BlogTheme,
        )
        .theme as BlogTheme

    val tabBarItemsConfig = LocalVennConfig.current
        .infoConfig
        .vennTabBarItems

    // Title of the blog tab, falling back to the default string
    val title = tabBarItemsConfig?.find {
        // The first tab whose type is "blog" wins; a null list or no match uses the fallback.
        it.tabBarType == "blog"
    }?.formattedTitle ?: fragment.getString(R.string.blogs)

    Scaffold(
        topBar = {
            VennTopBar(
                title = title,
                theme = blogTheme.navigationBar,
                onBackClick = { fragment.parentFragmentManager.popBackStack() },
            ) {
                TopBarContent()
            }
        },
    ) {
        Content(
            theme = blogTheme,
            viewState = viewState,
            fragment = fragment,
        )
    }
}
