/*
 * Provides three composable steps chosen by kind, shared as instances in the companion. Kind 0
 * draws nothing and only runs the skip check. Kind 1 sets a height from the current ShopTheme.
 * Kind 2 attaches placeholder state. Kinds 1 and 2 close their group before returning the
 * Modifier.
 */
package app.product.search

import androidx.compose.foundation.layout.c_2
import com.dorravex.model.theme.shop.ShopTheme
import functions.ComposableFunction3 as ComposableLambda
import app.products.ui.UiHelpers
import kotlin.jvm.internal.Lambda
import locals.ShopThemeLocals
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import androidx.compose.ui.Modifier as Modifier2

class ListCellLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), ComposableLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as Composer
                val num = (p3 as Number).toInt()
                // Nothing changed since the last composition: skip the group
                if ((num and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                Unit
            }
            1 -> {
                var modifier = p1 as Modifier2
                val composer = p2 as ComposerImpl
                composer.startReplaceableGroup(-862242330)
                val localShopTheme = ShopThemeLocals.LocalShopTheme
                // The height is null when the theme has no list, no cell or no cell height, and
                // the Modifier is then returned unchanged.
                val height = (composer.consume(localShopTheme) as ShopTheme).list?.cell?.height
                // Apply the themed cell height only when one is configured
                if (height != null) {
                    // The theme is read a second time for the value, and the !! relies on the
                    // first read having found it non-null. A height of 48 passes 48.0f on.
                    val cellHeight = (composer.consume(localShopTheme) as ShopTheme).list?.cell?.height
                    modifier = c_2.e(modifier, cellHeight!!.toFloat())
                }
                composer.end(false)
                modifier
            }
            else -> {
                val modifier = p1 as Modifier2
                val composer = p2 as ComposerImpl
                composer.startReplaceableGroup(-1608516581)
                // Placeholder state is remembered in this composition and passed to withState
                // together with false and 14.
                val result = UiHelpers.withState(modifier, UiHelpers.rememberPlaceholderState(0, composer, 0, 1), false, 14)
                composer.end(false)
                result
            }
        }
    }

    /**
     * All three instances have arity 3. topBar runs kind 0, cellHeight runs kind 1 and cellPadding
     * runs kind 2.
     */
    companion object {
        @JvmField
        val topBar = ListCellLambda(3, 0)

        @JvmField
        val cellHeight = ListCellLambda(3, 1)

        @JvmField
        val cellPadding = ListCellLambda(3, 2)
    }
}
