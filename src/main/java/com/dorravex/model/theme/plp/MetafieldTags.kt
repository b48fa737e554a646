/*
 * Serializable settings pairing three lists of key strings with optional label and separator
 * themes.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so fields absent from the JSON decode as empty lists or null.
 */
@Serializable
data class MetafieldTags(
    val keys: List<String> = emptyList(),
    @SerialName("tagKeys")
    val tagKeys: List<String> = emptyList(),
    @SerialName("metafieldKeys")
    val metafieldKeys: List<String> = emptyList(),
    val theme: LabelTheme? = null,
    val separatorTheme: ListSeparatorTheme? = null,
)
