package app.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import holders.SimpleViewHolder;

/**
 * ListAdapter for ListItem rows, where each item names its own layout and the view class able to
 * show it. Because the layout id doubles as the view type, onCreateViewHolder inflates exactly the
 * layout the item asked for, and binding hands the item's data to the view's update method.
 */
public final class UpdatableAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {
    public UpdatableAdapter(DiffUtil.ItemCallback<ListItem> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int i) {
        return getItem(i).layoutId;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ListItem listItem = getItem(i);
        View view = holder.itemView;
        Class cls = listItem.viewClass;
        // Binding happens only when the inflated root is an instance of the item's view class;
        // otherwise the row stays as inflated. That class must implement Bindable, or the cast
        // after this check fails.
        if (cls.isInstance(view)) {
            ((Bindable) view).update(listItem.data);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SimpleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }
}
