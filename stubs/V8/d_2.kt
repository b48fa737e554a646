/**
 * Stands in for an R8-merged class of library functions under the name V8.d_2: [C] androidx.core's
 * bundleOf, [F] Compose's Modifier.clip(shape) and [G] Modifier.clipToBounds(). Hands on to them.
 */
package V8

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.core.os.bundleOf

object d_2 {
    /** bundleOf(pairs). */
    @JvmStatic
    fun C(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** modifier.clip(shape). */
    @JvmStatic
    fun F(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** modifier.clipToBounds(). */
    @JvmStatic
    fun G(modifier: Modifier): Modifier = modifier.clipToBounds()
}
