/*
 * One navigation bar option, read by kotlinx.serialization from the serialized keys icon, link and
 * title.
 */
package com.dorravex.model.theme.navbar

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.ListCellIconTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing icon or title becomes null, while a missing link uses a default LinkConfig.
 */
@Serializable
data class NavigationBarOptionsItem(
    @SerialName("icon")
    val icon: ListCellIconTheme? = null,
    @SerialName("link")
    val link: LinkConfig = LinkConfig(),
    @SerialName("title")
    val title: LabelTheme? = null
)
