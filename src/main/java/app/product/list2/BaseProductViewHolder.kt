package app.product.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row holders of [ProductListAdapter]: a product card ([ProductCardViewHolder]) or the
 * loading row.
 */
abstract class BaseProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
