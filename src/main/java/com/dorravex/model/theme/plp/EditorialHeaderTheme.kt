/*
 * Groups optional label themes for an editorial header's name, subtitle, count and body, decoded
 * by kotlinx.serialization.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so input missing any of these keys still decodes, leaving that
 * property null.
 */
@Serializable
data class EditorialHeaderTheme(
    @SerialName("name")
    val name: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("count")
    val count: LabelTheme? = null,
    @SerialName("body")
    val body: LabelTheme? = null,
)
