/*
 * Builds a vertical product card whose first child is a FrameLayout holding a full-size ImageView,
 * and creates a horizontal container and a ProductCardView2 wishlist button with a transparent
 * background. setIsInWishlist forwards the wishlist state to that button. Shared spacing sizes are
 * converted from dp to pixels in the companion.
 */
package app.product2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.navigation.dpToPxInt
import com.dorravex.model.theme.product.ProductCardOrientation

class ProductCardView(
    context: Context,
): LinearLayout(context, null, 0, 0) {

    internal val container = LinearLayout(context).apply {
        orientation = HORIZONTAL
    }

    /**
     * Stays null until assigned; the custom setter only stores the value.
     */
    var cardOrientation: ProductCardOrientation? = null
        set(value) {
            field = value
        }

    internal val wishlistButton = ProductCardView2(
        context,
    ).apply {
        background = ColorDrawable(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    internal val imageView = ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    /**
     * Fills the card's width and takes its height from its content; the image view is added in a
     * second apply, after the layout params are set.
     */
    internal val imageContainer = FrameLayout(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,

            )
    }.apply {
        addView(imageView)
    }

    fun setIsInWishlist(isInWishlist: Boolean) {
        wishlistButton.setIsInWishlist(isInWishlist)
    }

    /**
     * Runs after all property initializers above, so imageContainer is already built when it
     * becomes the card's first child.
     */
    init {
        orientation = VERTICAL
        addView(imageContainer)

    }

    companion object {
        /**
         * Computed once when the companion is first accessed, not once per card.
         */
        internal val SPACING_LARGE = 10.dpToPxInt()
        internal val SPACING_SMALL = 4.dpToPxInt()
    }
}
