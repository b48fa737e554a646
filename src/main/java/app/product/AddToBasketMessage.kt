package app.product

import androidx.annotation.StringRes
import com.dorravex.android.R

/**
 * The product page's own add-to-basket messages, shown as a toast by AddToBasketMessenger.show:
 * a variation was picked in the options sheet, a subscription-only product still needs a selling
 * plan, the product went into the basket. [text] is the message's string resource.
 */
enum class AddToBasketMessage(@StringRes val text: Int) {
    VARIATION_SELECTED(R.string.variation_selected),
    SELLING_PLAN_REQUIRED(R.string.selling_plan_required),
    ADDED_TO_BASKET(R.string.added_to_basket),
}
