/*
 * Adds item spacing to product lists: every item gets it below, and items at even adapter
 * positions also get it on their end side when the attached ProductListAdapter shows vertical
 * cards; any other adapter counts as not vertical.
 */
package app.product.list2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorravex.model.theme.product.ProductCardOrientation

internal class ProductSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    // Side spacer only for items at even adapter positions when cards are vertical
    private val shouldAddSpacer: (RecyclerView, Boolean, View) -> Boolean =
        { parent, vertical, view ->
            parent.getChildAdapterPosition(view) % 2 == 0 && vertical
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter
        val isVertical = if (adapter is ProductListAdapter) {
            adapter.orientation == ProductCardOrientation.VERTICAL
        } else false
        val isLtr = parent.context.resources.configuration
            .layoutDirection ==
                View.LAYOUT_DIRECTION_LTR
        val currentListSpacer = spacing
        // With spacing 16, vertical, LTR: position 0 gets right=16 and bottom=16, position 1 only
        // bottom=16; NO_POSITION (-1) gives -1 % 2 = -1, so no side spacer.
        if (shouldAddSpacer(
                parent,
                isVertical,
                view
            )
        ) {
            if (isLtr)
                outRect.right = currentListSpacer
            else outRect.left = currentListSpacer
        }
        outRect.bottom = currentListSpacer
    }
}
