/*
 * Holds the serializable theme settings for a blog screen: the post list, the category list,
 * padding, background color, border, navigation bar, and optional header, filter, sort and
 * bottom-sheet styles. Every property has a default, so input that leaves out keys still decodes.
 */
package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bottom-sheet style is read from the key "bottomSheet". Both enable flags default to false,
 * but they are nullable, so an explicit null in the input stays null.
 */
@Serializable
data class BlogTheme(
    val blogList: BlogThemeList = BlogThemeList.empty,
    val categoriesList: BlogThemeCategories = BlogThemeCategories.empty,
    val padding: Padding = Padding.empty,
    val backgroundColor: String = "#FFFFFF",
    val borderStyle: BorderStyle = BorderStyle.empty,
    val navigationBar: NavigationBarTheme = NavigationBarTheme.empty,
    val headers: LabelTheme? = null,
    val isFilteringEnabled: Boolean? = false,
    val filterButton: LabelTheme? = null,
    val isSortingEnabled: Boolean? = false,
    val sortButton: LabelTheme? = null,
    @SerialName("bottomSheet") val bottomSheetStyle: BottomSheetStyle? = null
) {
    companion object {
        /**
         * One shared instance built from all defaults, such as a "#FFFFFF" background with no
         * header, filter or sort labels.
         */
        val empty = BlogTheme()
    }
}
