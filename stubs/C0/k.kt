/**
 * Stands in for Compose UI's Modifier.Element (o_2) and ComposedModifier (k: an element whose
 * factory [c] builds the modifier with the composer, as Modifier.composed makes it) under their
 * R8 names in C0.
 */
package C0

import androidx.compose.ui.Modifier

typealias o_2 = Modifier.Element

open class k(@JvmField val c: Any) : Modifier.Element
