/*
 * Stands in for Compose foundation's LazyGridItemProviderImpl under its R8 name T.j (the library
 * keeps the class private to its file): the grid's item provider over [state], the real interval
 * content of the T.i_2 stand-in and [keyIndexMap], made through LazyGridItemProviderAccess.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T

import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderAccess
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/** LazyGridItemProviderImpl(state, intervalContent, keyIndexMap) */
internal fun j_2(state: LazyGridState, content: i_2, keyIndexMap: LazyLayoutKeyIndexMap): LazyGridItemProvider =
    LazyGridItemProviderAccess.make(state, content.content, keyIndexMap)
