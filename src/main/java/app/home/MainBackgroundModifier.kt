/*
 * A three-argument function that takes a Modifier, a Composer and change flags and returns the
 * modifier with the theme's main background drawn behind it as a rectangle. It reads the theme
 * through the given composer, so it can only run during composition.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.LocalThemeConfig
import ui.withOptionalBackground
import kotlin.jvm.internal.Lambda

class MainBackgroundModifier(arity: Int) : Lambda<Modifier>(arity), Function3<Modifier, Composer, Int, Modifier> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // consume runs inside this group, which has to be closed before returning.
        composer.startReplaceableGroup(1588915189)
        // backgroundColor may be null, and then withOptionalBackground receives a null colour.
        val mainBackgroundColor = composer.consume(LocalThemeConfig).backgroundColor
        val result = modifier.withOptionalBackground(mainBackgroundColor?.color, RectangleShape)
        composer.endReplaceableGroup()
        return result
    }

    companion object {
        @JvmField
        val instance = MainBackgroundModifier(3)
    }
}
