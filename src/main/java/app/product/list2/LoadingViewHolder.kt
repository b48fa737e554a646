package app.product.list2

import android.view.View

/** The product list's loading row: the view it is given (a centred progress bar) and nothing to bind. */
class LoadingViewHolder(itemView: View) : BaseProductViewHolder(itemView)
