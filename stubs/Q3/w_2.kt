/**
 * Stands in for Paging's top-level functions under their R8 name Q3.w: [d] is
 * ViewportHint.shouldPrioritizeOver (internal to Paging), [c] PagingData.map, and [a] the
 * running-reduce sentinel of Paging's flow helpers (private there, so held here: an accumulator
 * still holding it has taken no value yet).
 */
package Q3

import androidx.paging.LoadType
import androidx.paging.PagingData
import androidx.paging.map

object w_2 {
    /** The "no value yet" sentinel of simpleRunningReduce. */
    @JvmField
    val a: Any = Any()

    /** pagingData.map(transform) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(pagingData: PagingData<Any>, transform: Any?): PagingData<Any> =
        pagingData.map(transform as suspend (Any) -> Any)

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
