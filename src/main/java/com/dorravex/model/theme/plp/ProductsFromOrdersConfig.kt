/*
 * Carries two optional string settings decoded by kotlinx.serialization; each defaults to null, so
 * either JSON key may be absent without failing decoding.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductsFromOrdersConfig(
    @SerialName("purchasesTag")
    val purchasesTag: String? = null,
    @SerialName("recommendedCategoryId")
    val recommendedCategoryId: String? = null
)
