/*
 * Holds the serializable look of a checkbox: its message label, one image per selection state, the
 * image-to-text width ratio, background, padding and a type.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so the input may omit any key.
 */
@Serializable
data class CheckboxTheme(
    val message: LabelTheme? = null,
    val imageToTextWidthRatio: Float? = null,
    val unselected: ImageTheme? = null,
    val selected: ImageTheme? = null,
    val backgroundColor: ColorConfig? = null,
    val padding: Padding? = null,
    @SerialName("type")
    val type: CheckBoxType? = null,
)
