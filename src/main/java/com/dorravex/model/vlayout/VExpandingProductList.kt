/*
 * Describes an expandable product list layout item that is built from serialized data; every
 * serialized property is optional and defaults to null when absent.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.RecommendationTypes
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The two default label strings are transient, so they are never read from or written to
 * serialized form and stay "+" and "-" unless set in code.
 */
@SerialName("VExpandingProductList")
@Serializable
data class VExpandingProductList(
    @SerialName("title") val title: LabelTheme? = null,
    @SerialName("notExpandedLabel") val notExpandedLabel: LabelTheme? = null,
    @SerialName("expandedLabel") val expandedLabel: LabelTheme? = null,
    @SerialName("maxItemsInRow") val maxItemsInRow: Int? = null,
    @SerialName("product") val product: ExpandingProductItem? = null,
    @SerialName("padding") val padding: Padding? = null,
    @SerialName("contentPadding") val contentPadding: Padding? = null,
    @SerialName("separatorColor") val separatorColor: ListSeparatorTheme? = null,
    @SerialName("labelTransformation") val labelTransformation: Float? = null,
    @SerialName("backgroundColor") val backgroundColor: String? = null,
    @SerialName("recommendationType") val recommendationType: RecommendationTypes? = null,
    @SerialName("placementId") val placementId: String? = null,
    @Transient val notExpandedLabelDefault: String = "+",
    @Transient val expandedLabelDefault: String = "-"
) : VLayoutItemAttributes() {

    /**
     * True when neither label has text, or when both texts exactly match the defaults; e.g.
     * expanded text "-" with no collapsed text gives false.
     */
    val isDefaultExpandIcon: Boolean
        get() = (expandedLabel?.text == null && notExpandedLabel?.text == null) ||
                (expandedLabel?.text == expandedLabelDefault &&
                        notExpandedLabel?.text == notExpandedLabelDefault)
}
