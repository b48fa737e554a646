/*
 * Extends e0_2. On each call to d it posts a smooth scroll to the last item, but only when the
 * RecyclerView can no longer scroll down.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;

import app.compose.lambdas.ScrollState;

public final class ScrollObserver extends e0_2 {
    public final ScrollState scrollState;
    public final RecyclerView recyclerView;

    public ScrollObserver(ScrollState scrollState, RecyclerView recyclerView) {
        this.scrollState = scrollState;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void d(int i, int i2) {
        // canScrollVertically(1) is false only when the list already sits at its bottom edge.
        if (!this.recyclerView.canScrollVertically(1)) {
            ScrollState scrollState = this.scrollState;
            ((RecyclerView) scrollState.recyclerView).post(new DeferredTask(scrollState, 3, 0));
        }
    }
}
