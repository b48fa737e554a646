package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A data class to store configuration for a product's variants and attributes.
 *
 * @property hideSingleVariationOption Whether the option value picker should be hidden if its value is the only option for a variant; default is `true`.
 * @property allowSelectingOutOfStock Whether out-of-stock variants should reveal the corresponding attribute values in the options picker; default is `false`.
 */
@Serializable
data class AndroidAttributesConfig(
    @SerialName("hideSingleVariationOption")
    val hideSingleVariationOption: Boolean = true,
    @SerialName("allowSelectingOutOfStock")
    val allowSelectingOutOfStock: Boolean = false,
)
