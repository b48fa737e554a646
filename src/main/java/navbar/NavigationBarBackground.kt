package navbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.prefs.ButtonLinker
import app.ui.util.UiHelpers
import com.dorravex.model.theme.navbar.NavigationBarTheme
import p0.p_2 as ComposerImpl
import x0.b_2 as ComposableLambdas

/**
 * The navigation bar of [theme] (its background, height, padding and option items, which open
 * their links through [buttonLinker]) around the row content that [content] gives (a
 * (RowScope, Composer, Int) block such as NavigationBarSearchContent), as the search bar draws it,
 * like UiHelpers.NavigationBarFlat. A theme that hides the bar hides it only while [ignoreHidden]
 * is false (the search bar passes whether it has the focus).
 */
@Composable
fun NavigationBarBackground(
    modifier: Modifier,
    theme: NavigationBarTheme?,
    buttonLinker: ButtonLinker,
    ignoreHidden: Boolean,
    content: () -> Any,
) {
    val composer = ComposerImpl.of(currentComposer)
    UiHelpers.NavigationBar(
        modifier,
        theme,
        buttonLinker,
        ignoreHidden,
        null,
        null,
        null,
        ComposableLambdas.c(-1309215467, content(), composer),
        composer,
        0,
        0,
    )
}
