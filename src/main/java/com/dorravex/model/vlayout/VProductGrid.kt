/*
 * Holds the settings for a product grid layout item, decoded from keys named like its fields, with
 * every field optional and columnCount defaulting to 2.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.RecommendationTypes
import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * productLimitDefault is fixed from productLimit when the object is built, falling back to 10 when
 * the limit is null, so null gives 10 and 4 gives 4.
 */
@Serializable
data class VProductGrid(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("productLimit")
    val productLimit: Int? = null,
    @SerialName("categoryId")
    val categoryId: String? = null,
    @SerialName("recommendationType")
    val recommendationType: RecommendationTypes? = null,
    @SerialName("columnCount")
    val columnCount: Int = 2,
    @SerialName("placementId")
    val placementId: String? = null,
) : VLayoutItemAttributes() {
    // Serialized, but not part of equals/hashCode/copy
    val productLimitDefault: Int = productLimit ?: 10
}
