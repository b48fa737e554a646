/*
 * Holds the styling of a search bar, decoded with kotlinx.serialization: each property reads the
 * JSON key of the same name, and every key may be left out.
 */
package com.dorravex.model.theme.base

import com.dorravex.model.shared.ImageConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take their defaults, so decoding {} gives null for every part except border, which
 * becomes BorderStyle.empty; border is the only property that can never be null, so callers must
 * null-check the rest.
 */
@Serializable
data class SearchBarTheme(
    @SerialName("enabled")
    val enabled: LabelTheme? = null,
    @SerialName("border")
    val border: BorderStyle = BorderStyle.empty,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
    @SerialName("searchIcon")
    val searchIcon: ImageConfig? = null,
    @SerialName("clearButtonTheme")
    val clearButtonTheme: ClearButtonTheme? = null,
    @SerialName("basketIcon")
    val basketIcon: ImageTheme? = null,
    @SerialName("wishlistIcon")
    val wishlistIcon: ImageTheme? = null,
    @SerialName("placeholder")
    val placeholder: LabelTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("cancelButton")
    val cancelButton: LabelTheme? = null,
    @SerialName("header")
    val header: LabelTheme? = null
)
