/*
 * Returns the incoming modifier passed through a_2.n with the values 0, 0, 0 and 8 followed by 7,
 * with one call on the composer before it and one after.
 */
package app.product.cell6

import androidx.compose.foundation.layout.a_2
import p0.m_2
import p0.p_2
import androidx.compose.ui.Modifier as Modifier2

// Conditional modifier that adds the fixed content padding.
internal object ContentPaddingModifier : Function3<Modifier2, m_2, Int, Modifier2> {
    override fun invoke(modifier: Modifier2, composer: m_2, changed: Int): Modifier2 {
        val `$composer` = composer as p_2
        `$composer`.U(431521055)
        val padded = a_2.n(modifier, 0f, 0f, 0f, 8f, 7)
        `$composer`.p(false)
        return padded
    }
}
