/*
 * RecyclerView adapter for a list of ResponseOption choices in which one option can be marked
 * selected. The view type doubles as the layout resource to inflate, so the selected option gets a
 * different layout from the rest. Each row's click goes to an OptionClickListener that holds the
 * adapter, holder and option. Submitting a list clears the selection and turns autoScroll back on.
 */
package app.tasks;

import messaging.ResponseOption;

import holders.OptionClickListener;
import holders.SimpleViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class MessageAdapter extends ListAdapter<ResponseOption, RecyclerView.ViewHolder> {
    public EventListener listener;
    public boolean autoScroll = true;
    public ResponseOption selectedItem = null;

    public MessageAdapter() {
        super((DiffUtil.ItemCallback) new ItemDiffCallback(1));
    }

    @Override
    public final int getItemViewType(int i) {
        // Selection is matched by reference, not equals, so an equal but distinct option object
        // gets the unselected layout.
        return ((ResponseOption) getItem(i)) == this.selectedItem ? 2131559000 : 2131558999;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextView textView = (TextView) holder.itemView.findViewById(2131364127);
        ResponseOption option = (ResponseOption) getItem(i);
        textView.setText(option.text);
        holder.itemView.setOnClickListener(new OptionClickListener(this, holder, option));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is inflated directly as a layout resource, without attaching it to the
        // parent, as RecyclerView requires.
        return new SimpleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }

    @Override
    public final void submitList(List<ResponseOption> list) {
        super.submitList(list);
        // Both fields are reset on every submit, including a resubmission of the same list.
        this.autoScroll = true;
        this.selectedItem = null;
    }
}
