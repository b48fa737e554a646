/*
 * Holds the styling for one list cell, read from and written to JSON through kotlinx.serialization
 * with each property stored under its own name. The selected, unselected and noSelection fields
 * hold further themes of this same type, so a theme can nest per-state variants to any depth.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to null, zero, empty or
 * default values.
 */
@Serializable
data class ListCellTheme(
	@SerialName("selected")
	val selected: ListCellTheme? = null,
	@SerialName("unselected")
	val unselected: ListCellTheme? = null,
	@SerialName("noSelection")
	val noSelection: ListCellTheme? = null,
	@SerialName("expandableList")
	val expandableList: ListTheme? = null,
	@SerialName("label")
	val label: LabelTheme? = null,
	@SerialName("subLabel")
	val subLabel: LabelTheme? = null,
	@SerialName("caption")
	val caption: LabelTheme? = null,
	@SerialName("elevation")
	val elevation: Float = 0f,
	@SerialName("borderStyle")
	val borderStyle: BorderStyle = BorderStyle.empty,
	@SerialName("backgroundColor")
	val backgroundColor: String = "#00FFFFFF",
	@SerialName("icon")
	val icon: ListCellIconTheme? = null,
	@SerialName("image")
	val image: ListCellThemeImage? = null,
	@SerialName("padding")
	val padding: Padding = Padding(),
	@SerialName("height")
	val height: Int? = null,
	@SerialName("actions")
	val actions: List<LabelTheme> = emptyList(),
	@SerialName("thirdLabel")
	val thirdLabel: LabelTheme? = null,
	@SerialName("trailingImage")
	val trailingImage: ImageTheme? = null
) {
	companion object {
		/**
		 * A single instance built with all defaults, created once and shared by every caller.
		 */
		val empty =
			ListCellTheme()
	}
}
