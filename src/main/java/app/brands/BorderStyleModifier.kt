/*
 * Implements a three-argument function whose behaviour is fixed by the constructor index. Index 0
 * takes a modifier and returns it with a bottom border drawn in the theme's selected tab-bar
 * color. Any other index passes BasketButtonFactory, together with the composer from the second
 * argument, to the interop call.
 */
package app.brands

import app.border.BorderModifiers
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.BorderStyle
import app.theme.LocalThemeConfig

class BorderStyleModifier(private val index: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (index) {
            0 -> {
                val modifier = p1 as C0.q_2
                val impl = p2 as p0.p_2
                impl.U(591664726)
                val selectedBarColor = (impl.k(LocalThemeConfig) as ThemeConfig).shopNavTabBarSelectedBarColor
                // The !! throws NullPointerException when the theme has no selected bar color or
                // that color is null.
                val color = selectedBarColor?.color!!
                val secondaryStyle = BorderStyle(color = color, width = 1)
                // Only the bottom side is passed, and it carries the width-1 style built above.
                val result = BorderModifiers.applyBorder(modifier, BorderStyle(bottom = secondaryStyle))
                impl.p(false)
                result
            }
            else -> {
                val composer = p2 as p0.m_2
                val flags = (p3 as Number).toInt()
                val impl = composer as p0.p_2
                if ((flags and 0x51) == 16 && impl.B()) impl.O() else androidx.compose.ui.viewinterop.a_2.b(BasketButtonFactory, null, null, composer, 6, 6)
                Unit
            }
        }
    }

    companion object {
        val CONDITIONAL_STYLE = BorderStyleModifier(0)
        val CONDITIONAL_ACTION = BorderStyleModifier(1)
    }
}
