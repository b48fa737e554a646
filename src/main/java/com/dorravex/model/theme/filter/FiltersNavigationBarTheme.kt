/*
 * Holds optional serializable styling for a filters navigation bar: title and cancel button labels
 * and a background color.
 */
package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null; the color stays a plain string.
 */
@Serializable
data class FiltersNavigationBarTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("cancelButton")
    val cancelButton: LabelTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null
)
