/*
 * Hands the given state to the refresh callback handler along with a lambda built with kind 4 from
 * the same brands view state, items, drag state, int state, scope and list state. That lambda is
 * created anew on each call.
 */
package app.search.ui

import app.brands.BrandsViewState
import app.ui.callbacks.BookingReadyState
import app.compose.lambdas.DragState
import gestures.RefreshCallback
import animation.LoyaltyCardLambda
import androidx.compose.foundation.lazy.LazyListState as GestureState
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import androidx.compose.runtime.MutableIntState as LayoutNodeRef

class SearchResultsLoader(val repository: BrandsViewState, val items: List<*>, val stage: DragState, val pager: LayoutNodeRef, val scope: CoroutineScopeHolder, val flow: GestureState) {
    suspend operator fun invoke(value: BookingReadyState) {
        val callback = LoyaltyCardLambda(repository, items, stage, pager, scope, flow, 4)
        RefreshCallback.handle(value, callback)
    }
}
