/*
 * Stands in for the dispose of the effect navigation-compose's DialogHost keeps for each shown
 * dialog entry, under its R8 name H.d: when the dialog leaves the composition, the dialog
 * navigator completes the entry's transition (DialogNavigator.onTransitionComplete, internal to the
 * library) and the entry is dropped from the dialogs being disposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class d_2(
    private val dialogNavigator: DialogNavigator,
    private val entry: NavBackStackEntry,
    private val dialogsToDispose: MutableList<Any?>,
) : DisposableEffectResult {
    override fun dispose() {
        dialogNavigator.onTransitionComplete(entry)
        dialogsToDispose.remove(entry)
    }
}
