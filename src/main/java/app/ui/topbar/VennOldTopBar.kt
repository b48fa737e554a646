package app.ui.topbar

import R.TopBarScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.prefs.ButtonLinker
import app.ui.compose.UiHelpers
import app.ui.compose.VennTopBar
import com.dorravex.model.theme.navbar.NavigationBarTheme

/**
 * The older form of the screens' top bar: a [VennTopBar] row drawn from [theme] holding
 * [navigationIcon], [title] (which sizes itself, e.g. by weight), the theme's trailing option
 * items when [showOptions] (each opens its link through [buttonLinker]), then [actions].
 */
@Composable
fun VennOldTopBar(
    modifier: Modifier = Modifier,
    theme: NavigationBarTheme?,
    buttonLinker: ButtonLinker,
    showOptions: Boolean = true,
    navigationIcon: @Composable TopBarScope.() -> Unit,
    actions: @Composable TopBarScope.() -> Unit = {},
    title: @Composable TopBarScope.() -> Unit,
) {
    VennTopBar(modifier = modifier, theme = theme) {
        navigationIcon()
        title()
        if (showOptions) {
            theme?.options?.trailing?.forEach { item ->
                UiHelpers.LabelText(
                    text = item.title?.text ?: item.link.title ?: "",
                    labelTheme = item.title,
                    onClick = { buttonLinker.link(item.link) },
                )
            }
        }
        actions()
    }
}

/**
 * [VennOldTopBar] for the callers written against the composer, which pass the slots as composable
 * lambdas (scope, composer, changed); its own JVM name, as the composable compiles to the same
 * signature. Bits of [default] mark arguments left out: 0 the modifier, 3 [showOptions], 5 the
 * actions.
 */
@JvmName("VennOldTopBarWithComposer")
fun VennOldTopBar(
    modifier: Modifier?,
    theme: NavigationBarTheme?,
    buttonLinker: ButtonLinker,
    showOptions: Boolean,
    navigationIcon: (TopBarScope, Composer, Int) -> Any?,
    actions: ((TopBarScope, Composer, Int) -> Any?)?,
    title: (TopBarScope, Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val shown = if (default and 0x8 != 0) true else showOptions
    val content: @Composable () -> Unit = {
        VennOldTopBar(
            modifier = if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
            theme = theme,
            buttonLinker = buttonLinker,
            showOptions = shown,
            navigationIcon = { navigationIcon(this, currentComposer, 0) },
            actions = { if (default and 0x20 == 0) actions?.invoke(this, currentComposer, 0) },
            title = { title(this, currentComposer, 0) },
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
