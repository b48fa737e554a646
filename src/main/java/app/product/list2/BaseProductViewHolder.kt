package app.product.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the product list ([ProductListAdapter]): a product card or the loading row. */
abstract class BaseProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
