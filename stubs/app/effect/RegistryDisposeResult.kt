/*
 * Stands in for the onDispose result of Compose runtime-saveable's SaveableStateProvider (an
 * anonymous DisposableEffectResult in the library) under the mangled path app.effect.
 */
package app.effect

import androidx.compose.runtime.DisposableEffectResult
import app.saveable.RegistryHolder
import app.saveable.SaveableStateStore

/** When the content of [key] leaves, saves its state into [store] and drops its holder. */
class RegistryDisposeResult(
    val holder: RegistryHolder,
    val store: SaveableStateStore,
    val key: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        holder.saveTo(store.savedStates)
        store.registryHolders.remove(key)
    }
}
