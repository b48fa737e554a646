/**
 * Stands in for Material 3's Icon (androidx.compose.material3.Icon) under its R8 name f0.a1, as the
 * hand-written composables call it with their composer, changed flags and defaults mask: [a] draws
 * a painter, [b] an image vector (with no content description). A tint that the mask leaves to its
 * default is the current content colour; a default modifier is Modifier. Hands on to Material 3.
 */
package f0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object a1_2 {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        (painterIcon as androidx.compose.runtime.internal.ComposableLambda)(
            painter, contentDescription, modifier.orDefault(defaults), tint, defaults and 8 != 0, composer, 0
        )
    }

    /** Icon(imageVector, null, modifier, tint) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(imageVector: ImageVector, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        (vectorIcon as androidx.compose.runtime.internal.ComposableLambda)(
            imageVector, modifier.orDefault(defaults), tint, defaults and 8 != 0, composer, 0
        )
    }

    private fun Modifier?.orDefault(defaults: Int): Modifier = if (defaults and 4 != 0 || this == null) Modifier else this

    private val painterIcon: @Composable (Painter, String?, Modifier, Long, Boolean) -> Unit =
        { painter, description, modifier, tint, defaultTint ->
            Icon(painter, description, modifier, if (defaultTint) LocalContentColor.current else Color(tint.toULong()))
        }

    private val vectorIcon: @Composable (ImageVector, Modifier, Long, Boolean) -> Unit =
        { vector, modifier, tint, defaultTint ->
            Icon(vector, null, modifier, if (defaultTint) LocalContentColor.current else Color(tint.toULong()))
        }
}
