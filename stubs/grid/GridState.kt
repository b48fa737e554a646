/**
 * Stands in for Compose foundation's lazy grid state as its animated scroll reads it: the layout
 * info of the visible items, the scroll position, snapping to an item, and its [saver]. Hands on to
 * LazyGridState.
 */
package grid

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.Saver

class GridState(@JvmField val state: LazyGridState) {
    /** The first visible item's index and its scroll offset. */
    @JvmField
    val scrollPosition: ScrollPosition = ScrollPosition(
        { state.firstVisibleItemIndex },
        { state.firstVisibleItemScrollOffset },
    )

    /** The visible items along the main axis, the spacing between them and the item count. */
    fun layoutInfo(): LayoutInfo {
        val info = state.layoutInfo
        val vertical = info.orientation == Orientation.Vertical
        val items = info.visibleItemsInfo.map {
            ItemInfo(
                it.index,
                if (vertical) it.offset.y else it.offset.x,
                if (vertical) it.size.height else it.size.width,
            )
        }
        return LayoutInfo(items, info.mainAxisItemSpacing, info.totalItemsCount)
    }

    /** Puts [index] at the start of the viewport, [offset] pixels scrolled past its start. */
    fun snapTo(index: Int, offset: Int) {
        state.requestScrollToItem(index, offset)
    }

    /** The grid's layout as the scroll reads it. */
    class LayoutInfo(
        @JvmField val visibleItems: List<ItemInfo>,
        @JvmField val spacing: Int,
        @JvmField val totalItemsCount: Int,
    )

    /** Index and offset of the first visible item, read when asked. */
    class ScrollPosition(@JvmField val index: IntValue, @JvmField val offset: IntValue)

    /** An int state read at call time. */
    fun interface IntValue {
        fun currentValue(): Int
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val lazyGridSaver = LazyGridState.Saver as Saver<LazyGridState, Any>

        /** Saves and restores a grid state through LazyGridState.Saver. */
        @JvmField
        val saver: Saver<GridState, Any> = Saver(
            save = { with(lazyGridSaver) { save(it.state) } },
            restore = { saved -> lazyGridSaver.restore(saved)?.let { GridState(it) } },
        )
    }
}
