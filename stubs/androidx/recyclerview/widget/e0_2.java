package androidx.recyclerview.widget;

/** Stands in for RecyclerView's AdapterDataObserver under its R8 name: d is onItemRangeInserted. */
public abstract class e0_2 extends RecyclerView.AdapterDataObserver {
    /** Items were inserted at positionStart. */
    public void d(int positionStart, int itemCount) {
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        d(positionStart, itemCount);
    }
}
