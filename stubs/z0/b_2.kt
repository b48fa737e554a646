/**
 * Stands in for Compose's SaveableStateHolder under its R8 name z0.b: the real interface, with
 * [b] as removeState.
 */
package z0

import androidx.compose.runtime.saveable.SaveableStateHolder

interface b_2 : SaveableStateHolder {
    /** removeState(key) */
    fun b(key: Any?) = removeState(key as Any)
}
