/*
 * Holds an immutable state snapshot; every field has a default, so ViewState() starts with no
 * choices, box 0, no color and search off.
 */
package app.bundle

import com.dorravex.model.api.product.ProductBundleItemState

data class ViewState(
    val colorList: List<Any> = emptyList(),
    val chosenItems: Map<Any, Any> = emptyMap(),
    val selectedBox: Int = 0,
    val selectedColor: ProductBundleItemState? = null,
    val searchInput: String = "",
    val buttonBehavior: AnalyticsDataSerializer = AnalyticsDataSerializer.SELECT_COLOR,
    val searchIsActive: Boolean = false,
)
