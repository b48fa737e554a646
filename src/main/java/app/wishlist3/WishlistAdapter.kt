/*
 * RecyclerView adapter that shows each BookmarkItem in a bookmark_item_view row, binding the
 * product, the selected variation, the name, the first matching image and the bookmark toggle.
 */
package app.wishlist3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.BookmarkItem
import app.config2.InfoConfigRepository
import app.image.loadImage
import app.repository.CardPlacement
import app.storefront.ui.ComposeUtils.filterImagesByAltText
import com.dorravex.android.R

class WishlistAdapter : RecyclerView.Adapter<BookmarkViewHolder>() {
    /**
     * Assigning this list does not refresh the view, so the caller must also notify the adapter,
     * as WishlistUpdateCoroutine does with notifyDataSetChanged.
     */
    var bookmarks: List<BookmarkItem> = emptyList()

    override fun getItemCount(): Int = bookmarks.size

    override fun onBindViewHolder(
        holder: BookmarkViewHolder,
        position: Int,
    ) {
        val item = bookmarks[position]
        holder.apply {
            val product = item.product
            bookmarkView.product = product
            bookmarkView.selectedVariationId = item.variationId
            bookmarkView.bindProductVariant()
            bookmarkView.subtitleTextView.text = product.name
            // Only the first image left after filtering for the wishlist placement is used, and
            // when none remain the URL is null.
            val imageUrl =
                filterImagesByAltText(
                    product,
                    bookmarkView.imagePreferenceContext,
                    CardPlacement.WISHLIST,
                    bookmarkView.vennConfig,
                    true,
                ).firstOrNull()?.url
            bookmarkView.imageView.loadImage(
                imageUrl,
                (bookmarkView.vennConfig as InfoConfigRepository).infoConfig.productAspectRatio,
            )
            // The bookmark toggle is bound to the product's first variation, or to null when the
            // product has none.
            bookmarkView.bookmarkView.bind(
                product.id,
                product.variations.firstOrNull()?.variationId,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BookmarkViewHolder =
        LayoutInflater.from(parent.context).let {
            val layout = R.layout.bookmark_item_view
            // attachToRoot is false because RecyclerView attaches the row view itself.
            BookmarkViewHolder(it.inflate(layout, parent, false))
        }
}
