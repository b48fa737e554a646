/*
 * Stands in for Compose foundation's LazyStaggeredGridItemProviderImpl under its R8 name V.e (the
 * library keeps the class private to its file): the staggered grid's item provider over [state],
 * the real interval content of the V.d_2 stand-in and [keyIndexMap], made through
 * LazyStaggeredGridItemProviderAccess.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderAccess
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/** LazyStaggeredGridItemProviderImpl(state, intervalContent, keyIndexMap) */
internal fun e_2(state: LazyStaggeredGridState, content: d_2, keyIndexMap: LazyLayoutKeyIndexMap): LazyStaggeredGridItemProvider =
    LazyStaggeredGridItemProviderAccess.make(state, content.content, keyIndexMap)
