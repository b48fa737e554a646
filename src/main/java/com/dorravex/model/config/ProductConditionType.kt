/*
 * Lists the kinds of product condition, each mapped to the name it takes in serialized form.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProductConditionType {
    @SerialName("tag")
    TAG,

    @SerialName("customerTag")
    CustomerTag,

    @SerialName("hideIfContainsMetafieldKey")
    HideIfContainsMetafieldKey,

    @SerialName("displayIfContainsMetafieldKey")
    DisplayIfContainsMetafieldKey,

    @SerialName("isDisplayingSubscriptionSelector")
    IsDisplayingSubscriptionSelector,

    @SerialName("minimumVariantCountThreshold")
    MinimumVariantCountThreshold,

    @SerialName("hideIfContainsTag")
    HideIfContainsTag,

    @SerialName("showIfContainsMetafieldValue")
    ShowIfContainsMetafieldValue,

    /**
     * Unknown has no SerialName, so its serialized name is its own identifier, and
     * ProductConditionConfig uses it when type is missing.
     */
    Unknown,
}
