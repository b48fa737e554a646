/**
 * Stands in for Paging's hint functions under their R8 name Q3.w: [d] is
 * ViewportHint.shouldPrioritizeOver (internal to Paging).
 */
package Q3

import androidx.paging.LoadType

object w_2 {
    /** Whether [hint] should replace [previous] as the hint sent for [loadType]. */
    @JvmStatic
    fun d(hint: r1_2, previous: r1_2?, loadType: LoadType): Boolean = when {
        previous == null -> true
        previous.initial && !hint.initial -> true
        hint.initial && !previous.initial -> false
        hint.originalPageOffsetFirst != previous.originalPageOffsetFirst -> true
        hint.originalPageOffsetLast != previous.originalPageOffsetLast -> true
        beyondAnchor(previous, loadType) <= beyondAnchor(hint, loadType) -> false
        else -> true
    }

    private fun beyondAnchor(hint: r1_2, loadType: LoadType): Int = when (loadType) {
        LoadType.PREPEND -> hint.presentedItemsBefore
        LoadType.APPEND -> hint.presentedItemsAfter
        LoadType.REFRESH -> throw IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH")
    }
}
