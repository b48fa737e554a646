/**
 * Stands in for Compose UI's Modifier.clipToBounds() (androidx.compose.ui.draw) under the mangled
 * name clipping.ClipModifiers, in the static form the hand-written image layout calls. Hands on to
 * the real modifier.
 */
package clipping

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

object ClipModifiers {
    @JvmStatic
    fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}
