package app.gallery

import app.navigation.AddToBasketMessenger
import app.product.AddToBasketMessage
import app.product.state.ProductPageViewModel
import app.product.state.ProductUiState
import com.dorravex.model.shared.product.ProductVariationState

/**
 * Single callback dispatching on labelTheme: 0 dismisses, 1 reads PRODUCT_ID, 2 reads IS_PDP, any
 * other value returns the fragment. The tile's drop-down form (labelTheme 3) is the variation
 * callback instead: the picked variation is selected, put in the basket and the message shown.
 */
class ArgumentLambda private constructor(
    private val taggedView: CategoryFragment?,
    private val labelTheme: Int,
    private val state: ProductUiState?,
    private val messenger: AddToBasketMessenger?,
    private val viewModel: ProductPageViewModel?,
) : Function0<Any?>, Function1<ProductVariationState, Any?> {

    constructor(taggedView: CategoryFragment, labelTheme: Int) : this(taggedView, labelTheme, null, null, null)

    /** The drop-down selector's add-to-basket form; [state] is the tile's state when drawn. */
    constructor(state: ProductUiState, messenger: AddToBasketMessenger, viewModel: ProductPageViewModel) :
        this(null, 3, state, messenger, viewModel)

    override fun invoke(variation: ProductVariationState): Any? {
        viewModel!!.selectVariation(variation)
        viewModel.addToBasket(variation.id)
        messenger!!.show(AddToBasketMessage.VARIATION_SELECTED)
        return Unit
    }

    override fun invoke(): Any? {
        val taggedView = taggedView!!
        when (labelTheme) {
            0 -> {
                taggedView.dismiss()
                return Unit
            }
            1 -> {
                val obj = taggedView.arguments?.get("PRODUCT_ID")
                // A missing or non-String PRODUCT_ID yields null.
                return if (obj is String) obj else null
            }
            2 -> {
                var obj = taggedView.arguments?.get("IS_PDP")
                // A missing or non-Boolean IS_PDP becomes false.
                if (obj !is Boolean) obj = false
                return obj ?: throw IllegalArgumentException("IS_PDP")
            }
            else -> {
                return taggedView
            }
        }
    }
}
