/*
 * Runs pointer gesture detection on the given state, passing a screen-content lambda built with
 * kind 2 from the brands view state, the items, the drag state, the int state, the scope and the
 * list state. A fresh lambda is made on each call.
 */
package app.search.ui

import app.brands.BrandsViewState
import app.login3.ScreenContentLambda
import app.ui.callbacks.BookingReadyState
import app.compose.lambdas.DragState
import gestures.PointerGestures
import androidx.compose.foundation.lazy.LazyListState as GestureState
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import androidx.compose.runtime.MutableIntState as LayoutNodeRef

class SearchResultsCollector(val repository: BrandsViewState, val items: List<*>, val stage: DragState, val pager: LayoutNodeRef, val scope: CoroutineScopeHolder, val flow: GestureState) {
    suspend operator fun invoke(value: BookingReadyState) {
        val content = ScreenContentLambda(repository, items, stage, pager, scope, flow, 2)
        PointerGestures.detect(value, null, content, 7)
    }
}
