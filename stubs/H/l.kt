/**
 * Stands in for Compose animation's AnimatedContentTransitionScopeImpl.ChildData under its R8 name
 * H.l (internal to the library, so this holds its state itself; only LoyaltyCardLambda's never-built
 * kind 0 makes one): whether the item is the target ([a]), as a modifier element of the item.
 */
package H

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

class l(isTarget: Boolean) : Modifier.Element {
    @JvmField
    val a: MutableState<Boolean> = mutableStateOf(isTarget)
}
