/**
 * Stands in for rememberLazyGridState's initial-state lambda under the name the hand-written lazy
 * grid remembers it by (gridstate.GridStateFactory): a new grid state at [firstVisibleItemIndex],
 * scrolled [firstVisibleItemScrollOffset] pixels into it, around the real LazyGridState. [site]
 * only tells apart the places that make it.
 */
package gridstate

import androidx.compose.foundation.lazy.grid.LazyGridState
import grid.GridState

class GridStateFactory(
    private val firstVisibleItemIndex: Int,
    private val firstVisibleItemScrollOffset: Int,
    private val site: Int,
) : Function0<GridState> {
    override fun invoke(): GridState = GridState(LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset))
}
