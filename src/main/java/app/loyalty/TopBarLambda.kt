package app.loyalty

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import R.TopBarScope
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.navbar.NavigationBarTheme

/**
 * Kind picks which top-bar part this lambda renders; theme may be null for every kind but 1.
 */
class TopBarLambda(private val theme: NavigationBarTheme?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Title of the new top bar, empty when the theme has none
        0 -> {
            p1 as TopBarScope
            val composer = p2 as Composer
            // Redraws unless the flags mark the inputs unchanged and the composer can skip.
            if ((p3 as Int and 0x51) != 0x10 || !composer.skipping) {
                UiHelpers.StyledTextField(null, null, 0, 0, theme?.title?.text ?: "", theme?.title, null, null, null,
                    null, false, 0, null, false, null, composer, 262144, 0, 32719)
            } else
                composer.skipToGroupEnd()
            Unit
        }
        // Title of the standard top bar, "Search" when the theme has none
        1 -> {
            p1 as TopBarScope
            val composer = p2 as Composer
            if ((p3 as Int and 0x51) != 0x10 || !composer.skipping) {
                // theme!! throws on a null theme; only its title may be absent.
                UiHelpers.LabelText(null, null, 2, 1, theme!!.title?.text ?: "Search", theme.title, null, null, null,
                    null, 0, null, false, composer, 265600, 0, 8131)
            } else
                composer.skipToGroupEnd()
            Unit
        }
        // Title of the old top bar, empty when the theme has none
        2 -> {
            p1 as TopBarScope
            val composer = p2 as Composer
            if ((p3 as Int and 0x51) != 0x10 || !composer.skipping) {
                UiHelpers.StyledTextField(null, null, 0, 0, theme?.title?.text ?: "", theme?.title, null, null, null,
                    null, false, 0, null, false, null, composer, 262144, 0, 32719)
            } else
                composer.skipToGroupEnd()
            Unit
        }
        // Start padding from the theme (20 by default) and an end padding of 30
        3 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            p3 as Int
            // Start and end calls must stay paired; an unmatched call leaves the composer in a
            // broken group.
            composer.startReplaceableGroup(-878295910)
            val navigationBarTheme = theme
            // Example: a theme left padding of 16 gives start 16 and end 30; with no theme, start
            // is 20.
            val padded = a_2.n(modifier, (navigationBarTheme?.padding?.left ?: 20).toFloat(), 0.0f, 30.0f, 0.0f, 10)
            composer.endReplaceableGroup()
            padded
        }
        // Same padding as above, in its own group
        else -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            p3 as Int
            composer.startReplaceableGroup(-661719147)
            val navigationBarTheme = theme
            val padded = a_2.n(modifier, (navigationBarTheme?.padding?.left ?: 20).toFloat(), 0.0f, 30.0f, 0.0f, 10)
            composer.endReplaceableGroup()
            padded
        }
    }
}
