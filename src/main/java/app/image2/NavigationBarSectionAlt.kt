/*
 * Wraps one UiHelpers.NavigationBar call as a two-argument composable lambda, storing all its
 * arguments so the bar can be composed later.
 */
package app.image2

import app.prefs.ButtonLinker
import app.ui.util.UiHelpers
import com.dorravex.model.theme.navbar.NavigationBarTheme
import functions.ComposableFunction3
import kotlin.jvm.internal.Lambda
import x0.a_2 as ComposableLambda
import androidx.compose.runtime.Composer
import app.storefront.ui.ComposeUtils as ComposerFlags
import androidx.compose.ui.Modifier as Modifier2

/**
 * Fields are fixed at construction. NavigationBar gets the stored flags, not the changed value
 * given to invoke, and kind is taken by the constructor but not passed to NavigationBar.
 */
class NavigationBarSectionAlt(
    @JvmField val modifier: Modifier2,
    @JvmField val theme: NavigationBarTheme?,
    @JvmField val content: ButtonLinker,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val leadingContent: ComposableFunction3,
    @JvmField val trailingContent: ComposableFunction3,
    @JvmField val shape: ComposableLambda,
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * All fields go to NavigationBar in declaration order. Flags gets its low bit set, so 8
     * becomes 9, and extraFlags passes unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.NavigationBar(
            modifier, theme, content, enabled, onClick, leadingContent,
            trailingContent, shape, composer, ComposerFlags.updateChangedFlags(flags or 1), extraFlags
        )
    }
}
