package app.search

import app.brands.BrandsViewState
import app.compose.lambdas.DragState
import app.search.ui.IntCallbackHandler
import app.search.ui.LaunchCollectorHandler

/** Helpers of the brands screen's search and alphabet index. */
object SearchHelpers {
    /**
     * A drag at [fraction] (its y) over the brands' alphabet index of [letters] ([height] the
     * index's measured height; [onHeight] and [onScrollTo] its callbacks). The index's own
     * handling is not in the tree and no live caller builds login3.ScreenContentLambda kind 2, so
     * this does nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onAlphabetDrag(
        state: BrandsViewState,
        letters: List<*>,
        drag: DragState,
        fraction: Float,
        height: Int,
        onHeight: IntCallbackHandler,
        onScrollTo: LaunchCollectorHandler,
    ) {
    }
}
