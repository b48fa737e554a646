/*
 * Holds the styling of one blog category: image, title label, padding, background color and
 * border.
 */
package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Fields missing from serialized input take these defaults, and only image and title may be null.
 */
@Serializable
data class BlogCategoryTheme(
    val image: ImageTheme? = ImageTheme.empty,
    val title: LabelTheme? = null,
    val padding: Padding = Padding.empty,
    val backgroundColor: String = "#00ffffff",
    val borderStyle: BorderStyle = BorderStyle.empty,
)
