/**
 * Stands in for navigation-compose's BackStackEntryIdViewModel under its R8 name P3.a (used by
 * SharedUtilsKt.bindViewModel, the inlined SaveableStateProvider): the library keeps that class
 * internal, so this view model holds the entry's saved-state id ([b]) and the saveable state
 * holder ([c]) itself; when cleared it drops the entry's saved state from the holder.
 */
package P3

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

class a_2(handle: SavedStateHandle) : ViewModel() {
    private val idKey = "SaveableStateHolder_BackStackEntryKey"

    /** The id the entry's state is saved under, kept in the saved-state handle across process death. */
    @JvmField
    val b: UUID = handle.get<UUID>(idKey) ?: UUID.randomUUID().also { handle[idKey] = it }

    /** The holder the entry's state is saved in; set on every composition. */
    @JvmField
    var c: WeakReference<SaveableStateHolder>? = null

    override fun onCleared() {
        super.onCleared()
        c?.get()?.removeState(b)
        c?.clear()
    }
}
