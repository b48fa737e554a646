/*
 * Saves and restores the bundles of the SavedStateHandle objects held by a lazily created
 * SavedStateHandlesVM, acting as a SavedStateProvider. performRestore reads this provider's bundle
 * from the registry once, merges it over restoredState and then forces the lazy value. saveState
 * starts from restoredState, writes each handle's non-empty bundle under its key, and clears
 * restored so a later performRestore reads the registry again.
 */
package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import androidx.savedstate.SavedStateRegistry

class SavedStateHandlesProvider(val savedStateRegistry: SavedStateRegistry, viewModelStoreOwner: ViewModelStoreOwner) :
    SavedStateProvider {
    /**
     * Built by h0 kind 0 from the owner; saveState casts the value to SavedStateHandlesVM.
     */
    val handlesProvider: Lazy<Any?> =
        lazy(h0(viewModelStoreOwner, 0))

    var restored: Boolean = false

    /**
     * Keys with no live handle, or whose handle saves Bundle.EMPTY, keep these restored entries in
     * saveState's output.
     */
    var restoredState: Bundle? = null

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun saveState(): Bundle {
        val bundle = Bundle()
        val previous: Bundle? = restoredState
        if (previous != null) {
            bundle.putAll(previous)
        }
        for (entry in (handlesProvider.value as SavedStateHandlesVM).handles.entries) {
            val key: String = entry.key as String
            val saved: Bundle = (entry.value as SavedStateHandle).savedStateProvider().saveState()
            // Compared against the Bundle.EMPTY instance; on a match the restored entry under that
            // key is left in place.
            if (saved != Bundle.EMPTY) {
                bundle.putBundle(key, saved)
            }
        }
        restored = false
        return bundle
    }

    fun performRestore() {
        if (!restored) {
            val consumed: Bundle? =
                savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val bundle = Bundle()
            val previous: Bundle? = restoredState
            if (previous != null) {
                bundle.putAll(previous)
            }
            if (consumed != null) {
                // For a key in both bundles, the registry's entry overwrites the earlier one.
                bundle.putAll(consumed)
            }
            restoredState = bundle
            restored = true
            // Creation is forced only after restoredState and restored are set.
            handlesProvider.value
        }
    }
}
