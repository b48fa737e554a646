// Stands in for Compose UI's semantics modifier (SemanticsModifierKt) under the mangled path
// semantics.SemanticsModifiers; hands on to Compose, as i1.l does.
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics as composeSemantics

object SemanticsModifiers {
    /** modifier.semantics(mergeDescendants, properties) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.composeSemantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
