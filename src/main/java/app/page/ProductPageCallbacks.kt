/*
 * Maps a numeric kind to one product page action on PageFragment, run with no arguments: going
 * back, sharing, opening checkout, buying now or reading the payload argument.
 */
package app.page

import android.os.BaseBundle
import app.checkout.openCheckout
import app.prefs.ProductItem
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

class ProductPageCallbacks(
    private val owner: PageFragment,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Action kinds return Unit, and any unlisted kind returns the fragment itself.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            owner.router.goBack()
            Unit
        }
        // This does the same as kind 0. The back icon uses this kind, and the remote back image
        // uses kind 0.
        1 -> {
            owner.router.goBack()
            Unit
        }
        2 -> {
            val router = owner.router
            val viewModel = owner.viewModel
            val productState = viewModel.pageContentView.value.displayData.productState
            val shareUrl = viewModel.pageService.buildShareUrl(productState?.productUrl.orEmpty())
            router.share(shareUrl)
            Unit
        }
        3 -> {
            owner.router.openCheckout()
            Unit
        }
        4 -> {
            val buttonLinker = owner.buttonLinker
            val linkConfig = LinkConfig(LinkConfigType.BuyNow)
            val productState = owner.viewModel.pageContentView.value.displayData.productState
            buttonLinker.link(linkConfig, ProductItem(productState!!))
            Unit
        }
        // Returns the "payload" argument when it is a String, otherwise an empty string.
        5 -> {
            val arguments: BaseBundle? = owner.arguments
            val payload = arguments?.get("payload")
            (if (payload is String) payload else "") ?: throw IllegalArgumentException("payload")
        }
        else -> owner
    }
}
