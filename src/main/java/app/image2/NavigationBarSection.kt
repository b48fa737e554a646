/*
 * Holds one deferred bar call as a two-argument composable lambda. The first constructor records a
 * kind given by the caller together with the bottom-bar arguments. The second fixes kind to 2 and
 * stores composable slots and insets in the same fields. invoke casts each field back to the type
 * its constructor stored, so a field's real type depends on kind.
 */
package app.image2

import app.core2.BarSpacing
import app.prefs.ButtonLinker
import app.ui.util.UiHelpers
import com.dorravex.model.theme.navbar.NavigationBarTheme
import androidx.compose.foundation.layout.WindowInsets as InsetsProvider
import functions.ComposableFunction3
import kotlin.jvm.internal.Lambda
import x0.a_2 as ComposableLambda
import androidx.compose.runtime.Composer
import app.storefront.ui.ComposeUtils as ComposerFlags
import androidx.compose.ui.Modifier as Modifier2

/**
 * Deferred navigation bar call. Kinds 0 and 1 draw the flat bar, kind 2 hands the stored
 * lambdas to [BarSpacing], so the shared fields hold different values per kind.
 */
class NavigationBarSection : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    /**
     * Typed loosely since kind 2 keeps a Function2 here, where kinds 0 and 1 keep a Modifier;
     * theme, content, onSelected and footer vary the same way.
     */
    @JvmField val modifier: Any?
    @JvmField val theme: Any?
    @JvmField val content: Any?
    @JvmField val enabled: Boolean
    @JvmField val onSelected: Any?
    @JvmField val footer: Function<*>
    @JvmField val shape: ComposableLambda
    @JvmField val flags: Int
    @JvmField val extraFlags: Int

    /**
     * kind comes from the caller. invoke sends 0 and 1 to BottomNavigationBar and every other
     * value to the BarSpacing branch, whose casts expect the second constructor's field types.
     */
    constructor(
        modifier: Modifier2,
        theme: NavigationBarTheme?,
        content: ButtonLinker,
        enabled: Boolean,
        onSelected: ComposableFunction3,
        footer: ComposableFunction3,
        shape: ComposableLambda,
        flags: Int,
        extraFlags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.modifier = modifier
        this.theme = theme
        this.content = content
        this.enabled = enabled
        this.onSelected = onSelected
        this.footer = footer
        this.shape = shape
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * Stores theme as a ComposableLambda and onSelected as the WindowInsets, so only the kind 2
     * branch reads them as those types.
     */
    constructor(
        enabled: Boolean,
        flags: Int,
        modifier: Function2<*, *, *>,
        shape: ComposableLambda,
        theme: ComposableLambda,
        content: Function2<*, *, *>,
        onSelected: InsetsProvider,
        footer: Function2<*, *, *>,
        extraFlags: Int,
    ) : super(2) {
        this.kind = 2
        this.enabled = enabled
        this.flags = flags
        this.modifier = modifier
        this.shape = shape
        this.theme = theme
        this.content = content
        this.onSelected = onSelected
        this.footer = footer
        this.extraFlags = extraFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0, 1 -> {
                // Here flags gets the low bit, so 4 becomes 5, and extraFlags passes raw.
                UiHelpers.BottomNavigationBar(
                    modifier as Modifier2, theme as NavigationBarTheme?, content as ButtonLinker, enabled,
                    onSelected as ComposableFunction3, footer as ComposableFunction3, shape, composer,
                    ComposerFlags.updateChangedFlags(flags or 1), extraFlags
                )
            }
            else -> {
                // The roles swap: flags passes raw as a plain argument and extraFlags gets the low
                // bit, so an extraFlags of 0 becomes 1.
                BarSpacing.Content(
                    enabled, flags, modifier as Function2<Composer, Int, Unit>, shape,
                    theme as ComposableLambda, content as Function2<Composer, Int, Unit>,
                    onSelected as InsetsProvider, footer as Function2<Composer, Int, Unit>, composer,
                    ComposerFlags.updateChangedFlags(extraFlags or 1)
                )
            }
        }
    }
}
