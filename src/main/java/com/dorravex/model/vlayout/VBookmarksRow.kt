/*
 * Holds the decoded settings of a bookmarks row item, which is only an optional background color.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VBookmarksRow(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
) : VLayoutItemAttributes()
