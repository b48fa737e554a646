/*
 * Optional text styling that kotlinx.serialization maps to and from JSON keys named after each
 * property.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.dorravex.model.config.FontType
import com.dorravex.model.shared.ColorConfig

/**
 * Every property defaults to null, so input with missing keys still decodes.
 */
@Serializable
data class TextAttributes(
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("fontType")
    val fontType: FontType? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
)
