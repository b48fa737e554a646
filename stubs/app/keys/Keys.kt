/**
 * Stands in for the equality of Compose's [Key] as R8 outlined it (Key's generated equals-impl):
 * the key mappings compare two keys with [equal].
 */
package app.keys

import androidx.compose.ui.input.key.Key

object Keys {
    /** Whether [a] and [b] are the same key. */
    @JvmStatic
    fun equal(a: Key, b: Key): Boolean = a == b
}
