/*
 * Stands in for Compose runtime-saveable's SaveableStateHolderImpl and its RegistryHolder (private
 * in the library, so nothing to hand on to) under the mangled path app.saveable: the saved states
 * by key, and the registry holder of each key now on screen. Only the members used.
 */
package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The saved state of every key, and the holder of each key that is composed. */
class SaveableStateStore(
    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf(),
) {
    val registryHolders: MutableMap<Any?, RegistryHolder> = mutableMapOf()
}

/** The registry that saves one key's state while its content is composed. */
class RegistryHolder(val key: Any?, val registry: SaveableStateRegistry) {
    /** Puts the registry's saved values under [key] in [map]; with none, the key is dropped. */
    fun saveTo(map: MutableMap<Any?, Map<String, List<Any?>>>) {
        val saved = registry.performSave()
        if (saved.isEmpty()) {
            map.remove(key)
        } else {
            map[key] = saved
        }
    }
}
