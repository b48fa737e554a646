package helpers

import android.view.View
import app.product.search.OwnerCallback

/**
 * Small view and callback actions of the hand-written lambdas: [hide] takes a view out of the
 * layout, [submit] hands the typed query to the search bar's submit callback.
 */
object UiActions {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun submit(callback: OwnerCallback, query: String) {
        callback(query)
    }
}
