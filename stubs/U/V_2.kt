/**
 * Stands in for Compose foundation's LazySaveableStateHolder (internal to foundation) under its R8
 * name U.V: the lazy layout's registry [a], made from the restored values and asking the parent
 * registry whether a value can be saved (any value, without one); [b] holds the wrapped
 * SaveableStateHolder once composed and [c] the keys composed so far, whose states are dropped
 * before the layout is saved.
 */
package U

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateRegistry

class V_2(parentRegistry: z0.i_2?, restoredValues: Map<*, *>?) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Registry = Registry(
        SaveableStateRegistry(restoredValues as Map<String, List<Any?>>?) { parentRegistry?.c(it) ?: true }
    )

    @JvmField
    val b: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val c: MutableSet<Any> = mutableSetOf()

    /** The registry the holder hands on to; [b] is performSave. */
    class Registry(@JvmField val registry: SaveableStateRegistry) : SaveableStateRegistry by registry {
        fun b(): Map<String, List<Any?>> = registry.performSave()
    }
}
