/**
 * Stands in for Paging Compose's LazyPagingItems under the R8 name R3.c, as the load-state
 * collector writes it: [e] is the observable holder of the latest CombinedLoadStates (the real
 * class keeps it private, in its loadState property, and collects it itself).
 */
package R3

import androidx.compose.runtime.MutableState
import androidx.paging.CombinedLoadStates

class c_2(@JvmField val e: MutableState<CombinedLoadStates>) {
    /** loadState: the latest CombinedLoadStates. */
    fun d(): CombinedLoadStates = e.value

    /**
     * itemCount: the stand-in holds only the load states, not the items, so it counts none; only
     * the never-built NavigationEvent kind 14 reads it.
     */
    fun c(): Int = 0
}
