/**
 * Stands in for Compose UI's graphicsLayer modifiers under the R8 name androidx.compose.ui.graphics.a:
 * [a] graphicsLayer(block), [b] graphicsLayer with its first properties given and R8's default mask
 * (a set bit leaves that parameter at its default: bit 0 scaleX, 1 scaleY, 2 alpha, 3 translationX,
 * 4 translationY, 11 shape, 12 clip). Hands on to the served graphicsLayer.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<Any?, Unit>): Modifier = modifier.graphicsLayer { block(this) }

    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        translationY = if (mask and 16 != 0) 0f else translationY,
        shape = if (mask and (1 shl 11) != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and (1 shl 12) != 0) false else clip,
    )
}
