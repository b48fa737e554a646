/*
 * Scroll listener that keeps a two-step history in ScrollState after every scroll: the previous
 * and the current last fully visible position. LayoutChangeAction type 0 reads this history.
 */
package app.tasks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.lambdas.ScrollState;

public final class ScrollTracker extends RecyclerView.OnScrollListener {
    public final ScrollState scrollState;
    public final LinearLayoutManager layoutManager;

    public ScrollTracker(ScrollState scrollState, LinearLayoutManager linearLayoutManager) {
        this.scrollState = scrollState;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        ScrollState scrollState = this.scrollState;
        // previous must be copied before current is overwritten. The lookup gives -1 when no item
        // is fully visible.
        scrollState.previous = scrollState.current;
        scrollState.current = this.layoutManager.findLastCompletelyVisibleItemPosition();
    }
}
