package navmodifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.navbar.NavigationBarTheme

/**
 * A modifier step of UiHelpers.NavigationBar's rows, from the bar's [theme]. The bar itself keeps
 * only the theme's vertical padding and leading items carry the horizontal part themselves; kind 3
 * (the leading row when it holds only slot content) and kind 4 (the centre row when no leading
 * items come before it) take the theme's start padding instead, 20 when the theme has none, as the
 * trailing row's end does. Any other kind leaves the modifier as it is.
 */
class NavBarModifierLambda(
    private val theme: NavigationBarTheme?,
    private val kind: Int,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier =
        when (kind) {
            3, 4 -> modifier.padding(start = (theme?.padding?.left ?: 20).dp)
            else -> modifier
        }
}
