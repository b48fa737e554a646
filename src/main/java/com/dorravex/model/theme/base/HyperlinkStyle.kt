package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "hyperlinkStyle" is the type key in polymorphic decoding; absent fields stay null.
 */
@SerialName("hyperlinkStyle")
@Serializable
data class HyperlinkStyle(
    /** The link styles, or null if unset. */
    @SerialName(value = "links") val links: List<LinkStyle>? = null,
    /** The text style, or null if unset. */
    @SerialName(value = "textStyle") val textStyle: TextStyle? = null,
)
