/*
 * Opens the product screen when a product cell is clicked. The cell's product, router, config and
 * analytics repository are read only at click time, so they reflect the cell's current state.
 * Modes 0 and 1 navigate straight to the product id; any other mode first logs the cell's
 * configured click event.
 */
package app.product2

import android.view.View
import app.analytics.logAnalyticsEvent
import app.navigation.openProduct
import com.dorravex.ui.product.card.legacy.ProductCellView

// The mode selects which click target of the cell this listener serves.
class ProductCellClickHandler(
    val cellView: ProductCellView,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val product = cellView.product
                openProduct(cellView.router, product.id)
            }
            1 -> {
                val product = cellView.product
                openProduct(cellView.router, product.id)
            }
            else -> {
                val productCellConfig = cellView.config
                val analyticsEventOnClicked = productCellConfig.analyticsEventOnClicked
                // A null or empty event name skips logging, but navigation below still runs.
                if (analyticsEventOnClicked != null && analyticsEventOnClicked.length != 0) {
                    logAnalyticsEvent(cellView.analyticsRepository, analyticsEventOnClicked)
                }
                openProduct(cellView.router, cellView.product.id)
            }
        }
    }
}
