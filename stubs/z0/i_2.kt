/**
 * Stands in for Compose's SaveableStateRegistry under its R8 name z0.i: the real interface, with
 * [c] as canBeSaved.
 */
package z0

import androidx.compose.runtime.saveable.SaveableStateRegistry

interface i_2 : SaveableStateRegistry {
    /** canBeSaved(value) */
    fun c(value: Any?): Boolean = canBeSaved(value as Any)
}
