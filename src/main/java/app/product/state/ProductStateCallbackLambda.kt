/*
 * Turns a one-argument UI event into a fragment action chosen by classId, and always returns Unit.
 * Id 0 and the default branch (ids above 6) change product or variation selection in the view
 * model. Ids 1 to 6 navigate through the router.
 */
package app.product.state

import app.R
import app.routing.openCollection
import app.navigation.openLink
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

class ProductStateCallbackLambda(
    private val fragment: ProductFragment,
    private val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                // Each cast follows classId with no check, so an argument of the wrong type throws
                // ClassCastException.
                fragment.viewModel.selectProduct(obj as ProductState)
            }
            1 -> {
                val state = obj as ProductState
                fragment.router.openRestockNotification(state.id)
            }
            2 -> {
                openLink(fragment.router, obj as String)
            }
            3 -> {
                fragment.router.openWebPage(obj as String, fragment.getString(R.string.delivery_returns_title))
            }
            4 -> {
                fragment.router.openMediaGallery(obj as String, null, null, null)
            }
            5 -> {
                fragment.router.openCollection(obj as String)
            }
            6 -> {
                // Only this branch accepts null, and then does nothing.
                val pid = obj as String?
                if (pid != null) {
                    fragment.router.openPdp(pid)
                }
            }
            else -> {
                fragment.viewModel.selectVariation(obj as ProductVariationState)
            }
        }
        return Unit
    }
}
