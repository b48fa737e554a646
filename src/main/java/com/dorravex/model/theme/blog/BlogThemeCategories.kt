/*
 * Describes how a blog category section is styled and laid out, as a serializable value whose
 * properties all have defaults, so a partial configuration still decodes.
 */
package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

@Serializable
data class BlogThemeCategories(
    val title: LabelTheme? = null,
    val padding: Padding = Padding.empty,
    val backgroundColor: String = "#00FFFFFF",
    val borderStyle: BorderStyle = BorderStyle.empty,
    val cellSpacing: Int = 0,
    val columnCount: Int = 1,
    val image: ImageTheme = ImageTheme.empty,
    val heightMulitplier: Float = 1F
) {
    companion object {
        /**
         * Shared instance built only from defaults, for example a single column, zero cell spacing
         * and a height multiplier of 1.
         */
        val empty = BlogThemeCategories()
    }
}
