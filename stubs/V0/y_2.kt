/**
 * Stands in for Compose UI's pointer input modifier under the R8 name V0.y: [a] is
 * Modifier.pointerInput(key1, block). Hands on to the served pointerInput.
 */
package V0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object y_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)
}
