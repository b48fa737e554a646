/*
 * Shows the badge only for a positive count: 3 shows the text 3, and 0 hides the badge while still
 * setting the text 0.
 */
package app.ui.basket

import android.view.View
import com.dorravex.ui.views.BasketToolbarButtonView

class BasketBadgeUpdater(
    private val view: BasketToolbarButtonView
) {
    suspend operator fun invoke(itemCount: Int) {
        val isVisible = itemCount > 0
        view.binding.badgeLayout.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        view.binding.basketBadgeText.text = itemCount.toString()
    }
}
