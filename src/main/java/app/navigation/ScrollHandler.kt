package app.navigation

import androidx.recyclerview.widget.FastScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.min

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
                val scroller = target as FastScroller
                val verticalRange = scroller.s.computeVerticalScrollRange()
                val height = scroller.r
                val minimumRange = scroller.a
                // Vertical is needed only when the range exceeds height and height is at least
                // minimumRange.
                scroller.t = verticalRange - height > 0 && height >= minimumRange
                val horizontalRange = scroller.s.computeHorizontalScrollRange()
                val width = scroller.q
                val needHorizontal = horizontalRange - width > 0 && width >= minimumRange
                scroller.u = needHorizontal
                val needVertical = scroller.t
                // d(0) is called only when neither axis is needed and v is not already 0.
                if (!needVertical && !needHorizontal) {
                    if (scroller.v != 0) {
                        scroller.d(0)
                    }
                } else {
                    if (needVertical) {
                        val heightF = height.toFloat()
                        // Example: height 1000, offsetY 1000 and range 4000 give (500 + 1000) *
                        // 1000 / 4000 = 375, and min(1000, 1000000 / 4000) = 250.
                        scroller.l = ((heightF / 2f + offsetY) * heightF / verticalRange).toInt()
                        scroller.k = min(height, height * height / verticalRange)
                    }
                    if (scroller.u) {
                        val widthF = width.toFloat()
                        scroller.o = ((widthF / 2f + offsetX) * widthF / horizontalRange).toInt()
                        scroller.n = min(width, width * width / horizontalRange)
                    }
                    val state = scroller.v
                    // d(1) is called only from state 0 or 1.
                    if (state == 0 || state == 1) {
                        scroller.d(1)
                    }
                }
            }
        }
    }
}
