package app.navigation

import androidx.recyclerview.widget.FastScrollerAccess
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

// Kind 0 elevates an app bar once the list is scrolled; other kinds update a fast scroller's thumbs.
class ScrollHandler(
    private val target: Any,
    private val kind: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // Kind 0 needs target to be an AppBarLayout, and other kinds need a FastScroller. A
        // mismatch throws on the cast.
        when (kind) {
            0 -> {
                val appBarLayout = target as AppBarLayout
                // Uses the absolute scroll offset rather than dy, so elevation does not depend on
                // the size of each scroll step.
                appBarLayout.elevation = if (recyclerView.computeVerticalScrollOffset() > 0) 4f.dpToPx() else 0f
            }
            else -> {
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                // FastScroller and the fields it reads are package-private: its own updateScrollPosition does this work.
                FastScrollerAccess.updateScrollPosition(target, offsetX, offsetY)
            }
        }
    }
}
