/*
 * Fixed set of thirteen constants that kotlinx.serialization reads and writes as the
 * lower-camel-case string in each SerialName, not as the Kotlin constant name.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON string that matches none of these SerialName values fails to decode.
 */
@Serializable
enum class TextBoxProductAttribute {
    @SerialName("name")
    Name,

    @SerialName("description")
    Description,

    @SerialName("vendor")
    Vendor,

    @SerialName("variationColor")
    VariationColor,

    @SerialName("brandTag")
    BrandTag,

    @SerialName("supplierTag")
    SupplierTag,

    @SerialName("sizeType")
    SizeType,

    @SerialName("secondaryLabel")
    SecondaryLabel,

    @SerialName("variationStock")
    VariationStock,

    @SerialName("variationSku")
    VariationSku,

    @SerialName("option1")
    Option1,

    @SerialName("option2")
    Option2,

    @SerialName("option3")
    Option3,
}
