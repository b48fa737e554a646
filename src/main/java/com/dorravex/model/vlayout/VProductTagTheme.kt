/*
 * Describes how a product tag is styled, with separate label themes for title and value plus
 * background, border and padding.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization, a missing imageHeightRatio decodes as 1.0 and any other missing
 * field as null.
 */
@Serializable
data class VProductTagTheme(
    val titleLabel: LabelTheme? = null,
    val valueLabel: LabelTheme? = null,
    val imageHeightRatio: Float = 1.0f,
    val backgroundColor: ColorConfig? = null,
    val borderStyle: BorderStyle? = null,
    val padding: Padding? = null
)
