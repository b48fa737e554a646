/**
 * Stands in for Paging's LoadState.NotLoading companion under its R8 name Q3.E: [c] a not-loading
 * state whose end of pagination is not reached (the library's internal Incomplete).
 */
package Q3

import androidx.paging.LoadState

object E_2 {
    @JvmField
    val c: LoadState = LoadState.NotLoading(false)
}
