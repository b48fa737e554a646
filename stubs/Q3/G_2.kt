/**
 * Stands in for Paging's LoadStates companion and copy under its R8 name Q3.G: [f] IDLE, [a] copy
 * with the compiler's default mask (bit 1 keeps refresh, bit 2 prepend, bit 4 append).
 */
package Q3

import androidx.paging.LoadState
import androidx.paging.LoadStates

object G_2 {
    /** LoadStates.IDLE (its companion is internal to Paging): every state not loading, end not reached. */
    @JvmField
    val f: LoadStates = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))

    @JvmStatic
    fun a(states: LoadStates, refresh: LoadState?, prepend: LoadState?, append: LoadState?, mask: Int): LoadStates =
        states.copy(
            if (mask and 1 != 0) states.refresh else refresh!!,
            if (mask and 2 != 0) states.prepend else prepend!!,
            if (mask and 4 != 0) states.append else append!!,
        )
}
