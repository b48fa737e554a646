package app.product.state

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData

/**
 * Represents the state of the Product Details Page (PDP)
 */
data class ProductUiState(
    val isLoading: Boolean,
    val stickyCTAState: StickyButtonState?,
    val animatedStickyCTAState: List<Any>?,
    val outfitPickerState: OutfitPickerState?,
    val modules: List<ModuleConfig>,
    val pageType: ProductVariant,
    val data: PageData,
    val userInputData: UserInputData,
    /** Whether the product page's collapsible part is open (setExpanded); closed at first. */
    val isExpanded: Boolean = false,
) {
    /**
     * Written out by hand so the text starts with PDPState rather than the class name, listing all
     * nine properties in declaration order.
     */
    override fun toString(): String =
        "PDPState(isLoading=" + isLoading + ", stickyCTAState=" + stickyCTAState +
            ", animatedStickyCTAState=" + animatedStickyCTAState + ", outfitPickerState=" + outfitPickerState +
            ", modules=" + modules + ", pageType=" + pageType + ", data=" + data +
            ", userInputData=" + userInputData + ", isExpanded=" + isExpanded + ")"
}
