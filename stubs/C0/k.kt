/**
 * Stands in for Compose UI's ComposedModifier (k: an element whose factory [c] builds the modifier
 * with the composer, as Modifier.composed makes it) under its R8 name in C0.
 */
package C0

import androidx.compose.ui.Modifier

open class k(@JvmField val c: Any) : Modifier.Element
