/*
 * Turns one untyped click value into either a router call or an update of the view model's page
 * content, picking the branch by kind. Most branches cast the value to a String url or id and open
 * a screen. Kinds 6 and 8 write to the content flow, and kind 5 silently ignores null.
 */
package app.page

import app.R
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import kotlinx.coroutines.flow.update

// The kind selects which of the page's single-argument callbacks this instance handles.
class PageClickHandler(
    val page: PageFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // This only checks the type: a non-String value throws, and the string itself is
                // unused.
                value as String
                // Touching the view model initialises it; nothing else is done here.
                page.viewModel
            }

            1 -> {
                val url = value as String
                page.router.openWebView(url, null)
            }

            2 -> {
                val url = value as String
                page.router.openWebView(
                    url,
                    page.getString(R.string.size_guide),
                )
            }

            3 -> {
                val postId = value as String
                page.router.openInstagramPost(postId)
            }

            4 -> {
                val imageUrl = value as String
                page.router.openWebView(imageUrl, null)
            }

            5 -> {
                val url = value as String?
                url?.let { page.router.openBlogPost(it) }
            }

            6 -> {
                val variation = value as ProductVariationState
                val viewModel = page.viewModel
                // The comparison reads the flow's current value. For example, picking variation A
                // while A is selected stores null, and picking B stores B.
                viewModel.pageContentView.update { content ->
                    content.copy(
                        userInputData = content.userInputData.copy(
                            // Selecting the already selected variation clears the selection
                            selectedVariation = if (variation != viewModel.pageContentView.value.userInputData.selectedVariation) variation else null,
                        ),
                    )
                }
            }

            7 -> {
                val imageUrl = value as String
                page.router.openWebView(imageUrl, null)
            }

            8 -> {
                val state = value as ProductState
                val viewModel = page.viewModel
                // An out-of-stock product that is not restockable does nothing. An in-stock
                // product, or a restockable one, toggles.
                if (!state.isOutOfStock || state.isRestockable) {
                    // The first variation's id is sent, or null when the product has no
                    // variations.
                    val variationId = state.variations.firstOrNull()?.id
                    viewModel.wishlistRepository.toggleItem(state.id, variationId)
                    // The shown flag is flipped from the state passed in, not read back from the
                    // wishlist repository.
                    viewModel.pageContentView.update { content ->
                        content.copy(
                            displayData = content.displayData.copy(
                                productState = state.copy(isInWishlist = !state.isInWishlist),
                            ),
                        )
                    }
                }
            }

            else -> {
                // Every kind not matched above lands here, including negative kinds and kinds from
                // 9 upward.
                val state = value as ProductState
                page.router.openRestockNotification(state.id)
            }
        }
    }
}
