/*
 * Feeds ProductRowItem rows into product cards for a RecyclerView, diffing list updates through
 * ItemDiffCallback and keying rows by product id through stable IDs. onCreateViewHolder asks the
 * cell factory for a card already wired with the style, options and five click or quantity
 * callbacks, so onBindViewHolder only pushes the row's data into the existing card.
 * getItemViewType always reports PRODUCT, so every holder created and bound comes from the PRODUCT
 * branch.
 */
package app.product.list2

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.repository.CardPlacement
import app.tasks.ItemDiffCallback
import app.ui.style.ProductCellFactory
import app.ui.style.ShortTextLimiter
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

internal class ProductListAdapter(
    private val productCardProvider: ProductCellFactory,
    val orientation: ProductCardOrientation,
    private val style: VennStyles,
    private val layoutParams: ViewGroup.LayoutParams?,
    private val options: ProductCellOptions,
    private val onProductCardClicked: (ProductState) -> Unit,
    private val onAddToWishlistClicked: (ProductState) -> Unit,
    private val onAddToBasketClicked: (ProductState) -> Unit,
    private val onSubscribeToRestockNotification: (ProductState) -> Unit,
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
) : ListAdapter<ProductRowItem, BaseProductViewHolder>(ItemDiffCallback(2) as DiffUtil.ItemCallback<ProductRowItem>) {

    init {
        // Stable IDs let RecyclerView match views to rows across updates, so getItemId must give
        // each row a distinct value.
        setHasStableIds(true)
    }

    /**
     * IDs come from the product id through toLong, so two rows holding the same product would
     * share one ID.
     */
    override fun getItemId(position: Int): Long = getItem(position).productRow.product.id.toLong()

    override fun getItemViewType(position: Int) = ViewType.PRODUCT.ordinal

    override fun onBindViewHolder(
        holder: BaseProductViewHolder,
        position: Int,
    ) {
        val uiProduct = getItem(position)
        (holder as ProductCardViewHolder).bind(uiProduct)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseProductViewHolder {
        // Turns the integer from getItemViewType back into a ViewType.
        val type = ViewType.viewTypes[viewType]

        val viewHolder: BaseProductViewHolder = when (type) {

            ViewType.PRODUCT -> {

                val horizontalCard = productCardProvider.createCellView(
                    parent.context,
                    orientation,
                    style,
                    options,
                    ShortTextLimiter.SHORT_LIMIT,
                    CardPlacement.PLP,
                    onProductCardClicked,
                    onAddToWishlistClicked,
                    onAddToBasketClicked,
                    onSubscribeToRestockNotification,
                    onQuantityUpdated,
                ).let { card -> ProductCardViewHolder(productCard = card) }
                // When the constructor was given layout params, they replace whatever the factory
                // set on the card; null leaves the card's own params in place.
                horizontalCard.apply {
                    layoutParams?.let {
                        itemView.layoutParams = it
                    }
                }
            }

            // Wraps a centered, wrap-content indeterminate ProgressBar in a FrameLayout, tinted
            // from the product_list_loading color.
            ViewType.LOADING -> LoadingViewHolder(itemView = FrameLayout(parent.context).apply {
                addView(ProgressBar(context).apply {
                    this.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                    indeterminateTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.product_list_loading
                        )
                    )
                })
            })
        }

        return viewHolder
    }
}
