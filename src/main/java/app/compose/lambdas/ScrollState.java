package app.compose.lambdas;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The state of a list that stays pinned to its last item as items arrive: the list, its adapter and
 * layout manager, and the last completely visible position before and after the latest scroll
 * (ScrollTracker keeps them; -1 until the first scroll).
 */
public final class ScrollState {
    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter<?> adapter;
    public final LinearLayoutManager layoutManager;
    public int previous = -1;
    public int current = -1;

    public ScrollState(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, LinearLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }
}
