/*
 * Item decoration that inserts a horizontal gap of spacing pixels for every item but the first, on
 * the side that matches the list's layout direction.
 */
package app.tasks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewsupport.ViewCompatHelper;

import java.util.WeakHashMap;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // A position of -1 means the adapter has no position for the view. Such views keep the
        // offsets set by super.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition != -1) {
            boolean isFirst = false;
            if (childAdapterPosition == 0) {
                isFirst = true;
            }
            WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
            // Any non-zero direction is treated as right-to-left. Example: with spacing 16, the
            // item at position 3 gets a right offset of 16 in left-to-right layout and a left
            // offset of 16 otherwise. The first item keeps the zero rect from super.
            int layoutDirection = recyclerView.getLayoutDirection();
            int i = this.spacing;
            // Every item but the first gets spacing on its end side.
            if (layoutDirection != 0) {
                if (!isFirst) {
                    rect.set(i, 0, 0, 0);
                }
            } else if (!isFirst) {
                rect.set(0, 0, i, 0);
            }
        }
    }
}
