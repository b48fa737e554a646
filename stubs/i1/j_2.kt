/** Stands in for Compose UI's SemanticsActions under its R8 name i1.j_2: the keys called so far. */
package i1

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

object j_2 {
    /** SemanticsActions.ScrollToIndex */
    @JvmField
    val f: SemanticsPropertyKey<AccessibilityAction<(Int) -> Boolean>> = SemanticsActions.ScrollToIndex

    /** SemanticsActions.GetScrollViewportLength */
    @JvmField
    val A: SemanticsPropertyKey<AccessibilityAction<(MutableList<Float>) -> Boolean>> =
        SemanticsActions.GetScrollViewportLength
}
