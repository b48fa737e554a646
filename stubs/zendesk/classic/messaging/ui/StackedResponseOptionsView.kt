package zendesk.classic.messaging.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Zendesk's stacked reply options (zendesk.classic.messaging.ui.StackedResponseOptionsView),
 * which no registry serves: a list of options, one text row each, whose adapter ([a]) marks the
 * selected option.
 */
class StackedResponseOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    /** The options adapter: the items, and the one that was chosen. */
    class OptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = ArrayList<Any?>()
        var selectedOption: Any? = null

        fun getItem(position: Int): Any? = items[position]

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item?.toString()
            holder.itemView.isSelected = item == selectedOption
        }
    }

    @JvmField
    val a = OptionsAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = a
    }
}
