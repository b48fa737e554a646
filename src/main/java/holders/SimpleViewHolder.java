package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that only holds its inflated item view; the adapters bind it through itemView.
 */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
