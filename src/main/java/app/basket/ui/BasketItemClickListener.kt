/*
 * Handles a click on a basket product cell: code 0 toggles the bookmark for the cell's product and
 * shows a short toast, and any other code opens that product's detail screen through the cell's
 * router.
 */
package app.basket.ui

import android.view.View
import android.widget.Toast
import app.R
import app.routing.openProductDetail

class BasketItemClickListener(
    private val view: BasketProductCell,
    private val onClickTypeCode: Int
) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        when (onClickTypeCode) {
            BOOKMARK -> {
                // Throws if the cell has no productBasketItem; a product with no variations passes
                // a null variation id.
                view.bookmarkRepository.toggleItem(
                    productId = view.productBasketItem!!.product.id,
                    variationId = view.productBasketItem!!.product.variations.firstOrNull()?.variationId
                )
                Toast.makeText(
                    view.context,
                    R.string.bookmark_toast_message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                view.router.openProductDetail(view.productBasketItem!!.product.id)
            }
        }
    }

    private companion object {
        const val BOOKMARK: Int = 0
    }
}
