/**
 * Stands in for Compose foundation's LazyListMeasuredItem under its R8 name S.p_2, the library's
 * internal class itself: [g] places the item in the given placement scope (not a lookahead pass:
 * LambdaDispatcher2's kind 26, the list's placement block, is built without that flag).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package S

import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.ui.layout.Placeable

internal typealias p_2 = LazyListMeasuredItem

/** LazyListMeasuredItem.place(scope, isLookingAhead = false) */
internal fun p_2.g(scope: Placeable.PlacementScope) = place(scope, false)
