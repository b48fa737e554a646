/*
 * Stands in for the dispose of the effect navigation-compose's DialogHost keeps for each shown
 * dialog entry, under its R8 name H.d: when the dialog leaves the composition, the dialog
 * navigator completes the entry's transition (DialogNavigator.onTransitionComplete, internal to the
 * library) and the entry is dropped from the dialogs being disposed. Its second form is
 * AnimatedContent's (see the second constructor).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class d_2 private constructor(
    private val dialogNavigator: DialogNavigator?,
    private val entry: Any?,
    private val dialogsToDispose: MutableList<Any?>,
    private val rootScope: AnimatedContentTransitionScopeImpl<Any?>?,
) : DisposableEffectResult {
    constructor(dialogNavigator: DialogNavigator, entry: NavBackStackEntry, dialogsToDispose: MutableList<Any?>) :
        this(dialogNavigator, entry, dialogsToDispose, null)

    /**
     * The second form R8 merged into H.d: AnimatedContent's effect for each content it shows; when
     * that content leaves the composition, its state is dropped from the currently visible ones and
     * from the scope's target sizes.
     */
    @Suppress("UNCHECKED_CAST")
    internal constructor(currentlyVisible: MutableList<Any?>, stateForContent: Any?, rootScope: AnimatedContentTransitionScopeImpl<*>) :
        this(null, stateForContent, currentlyVisible, rootScope as AnimatedContentTransitionScopeImpl<Any?>)

    override fun dispose() {
        if (rootScope == null) {
            dialogNavigator!!.onTransitionComplete(entry as NavBackStackEntry)
            dialogsToDispose.remove(entry)
        } else {
            dialogsToDispose.remove(entry)
            rootScope.targetSizeMap.remove(entry)
        }
    }
}
