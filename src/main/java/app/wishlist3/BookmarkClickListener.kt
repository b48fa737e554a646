/*
 * Click handler for a bookmark view whose action code picks the effect: 0 opens the product, 1
 * triggers notify-me, and any other value opens the product options.
 */
package app.wishlist3

import android.view.View
import com.dorravex.android.ui.bookmarks.BookmarkWithVariationView

class BookmarkClickListener(
    private val view: BookmarkWithVariationView,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val product = this.view.product
                // With no product bound, clicks for every code other than 1 do nothing.
                if (product != null) {
                    this.view.router.openProduct(product.id)
                }
            }
            1 -> BookmarkWithVariationView.onNotifyMeClick(this.view)
            else -> {
                val id = this.view.product?.id
                if (id != null) {
                    this.view.router.openProductOptions(id)
                }
            }
        }
    }
}
