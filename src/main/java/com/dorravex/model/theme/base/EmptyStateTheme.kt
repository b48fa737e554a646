/*
 * Serializable styling for an empty-state view; any key missing from the JSON decodes to its
 * default: null, an empty button list, or upsell off.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each serial name equals its property name, so a renamed property keeps its original JSON key.
 */
@Serializable
data class EmptyStateTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("buttons")
    val buttons: List<LinkableButton> = emptyList(),
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("message")
    val message: LabelTheme? = null,
    @SerialName("displayUpsell")
    val displayUpsell: Boolean = false,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null
)
