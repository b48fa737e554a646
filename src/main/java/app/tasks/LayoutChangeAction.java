/*
 * Layout-change listener whose reaction is chosen by type, with target and payload cast per type.
 * Type 0 re-anchors a RecyclerView to its bottom when it shrinks while the last item was fully
 * visible. Type 1 posts a PaddingUpdater. Other types pass a visible view to target.
 */
package app.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.compose.lambdas.ScrollState;

public final class LayoutChangeAction implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public LayoutChangeAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                // previous is the last fully visible position before the latest scroll. For
                // example, with 10 items, previous 9 qualifies and previous 8 does not.
                if (bottom < oldBottom && ((RecyclerView.Adapter) this.payload).getItemCount() - 1 == ((ScrollState) this.target).previous) {
                    ScrollState scrollState = (ScrollState) this.target;
                    ((RecyclerView) scrollState.recyclerView).post(new DeferredTask(scrollState, 1, 0));
                    return;
                }
                return;
            case 1:
                ((RecyclerView) ((ScrollState) this.target).recyclerView).post(new PaddingUpdater(this, oldTop, top));
                return;
            default:
                View view2 = (View) this.payload;
                // 0 is View.VISIBLE, so invisible or gone views are ignored.
                if (view2.getVisibility() == 0) {
                    ((com.google.android.material.tabs.j_2) this.target).c(view2);
                    return;
                }
                return;
        }
    }
}
