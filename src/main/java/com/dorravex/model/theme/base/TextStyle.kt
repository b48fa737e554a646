/*
 * Describes how text is drawn: font, size, colours, opacity, kerning, decoration and casing.
 * kotlinx.serialization reads and writes it under the keys given by each SerialName.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key gives "regular" at size 16, "#000000", opacity 1.0,
 * kerning 0.0 and no textCase. Nullable fields also accept an explicit null.
 */
@Serializable
data class TextStyle(
    @SerialName("fontStyle") val fontStyle: String = "regular",
    @SerialName("fontSize") val fontSize: Int = 16,
    @SerialName("textColor") val textColor: String? = "#000000",
    @SerialName("capitalise") val capitalise: Boolean = false,
    @SerialName("textDecoration") val textDecoration: String? = null,
    @SerialName("opacity") val opacity: Float? = 1.0f,
    @SerialName("textKerning") val textKerning: Float? = 0.0f,
    @SerialName("placeholderColor") val placeholderColor: String? = null,
    @SerialName("textCase") val textCase: TextCase? = null,
)
