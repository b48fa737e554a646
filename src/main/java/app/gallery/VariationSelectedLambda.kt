package app.gallery

import app.product.AddToBasketMessage
import app.navigation.AddToBasketMessenger
import app.product.state.ProductUiState as PdpState
import app.product.state.ProductPageViewModel
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme

/**
 * Both labelTheme branches run the same steps.
 */
class VariationSelectedLambda(
    private val taggedView: ProductPageViewModel,
    private val layoutVariables: LabelTheme?,
    private val deepLinkParams: PdpState,
    private val addToBasketViewUtil: AddToBasketMessenger,
    private val onDismiss: ArgumentLambda,
    private val labelTheme: Int
) : Function1<ProductVariationState, Unit> {

    /**
     * The variation is always selected first. The reload, message and dismissal follow only when
     * there is no label theme and the state already holds a selected variation. What goes into the
     * basket is the selection just made, read back from the view model's state.
     */
    override fun invoke(it: ProductVariationState) {
        when (labelTheme) {
            0 -> {
                taggedView.selectVariation(it)
                if (layoutVariables == null) {
                    if (deepLinkParams.userInputData.selectedVariation != null) {
                        val selectedVariation = taggedView.state.value.userInputData.selectedVariation
                        taggedView.addToBasket(selectedVariation?.id)
                        addToBasketViewUtil.show(AddToBasketMessage.VARIATION_SELECTED)
                        // Dismisses last, after the basket message has been requested.
                        onDismiss.invoke()
                    }
                }
            }
            else -> {
                taggedView.selectVariation(it)
                if (layoutVariables == null) {
                    if (deepLinkParams.userInputData.selectedVariation != null) {
                        val selectedVariation = taggedView.state.value.userInputData.selectedVariation
                        taggedView.addToBasket(selectedVariation?.id)
                        addToBasketViewUtil.show(AddToBasketMessage.VARIATION_SELECTED)
                        onDismiss.invoke()
                    }
                }
            }
        }
    }
}
