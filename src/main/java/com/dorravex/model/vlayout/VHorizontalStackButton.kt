/*
 * Holds the optional settings for a horizontal row of link buttons; each field defaults to null,
 * so JSON that leaves a key out still decodes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so the JSON keys stay fixed if a property is renamed.
 */
@Serializable
data class VHorizontalStackButton(
    @SerialName("horizontalPadding")
    val horizontalPadding: Int? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("links")
    val links: List<LinkConfig>? = null,
    @SerialName("buttonPadding")
    val buttonPadding: Float? = null,
    @SerialName("selectedIndex")
    val selectedIndex: Int? = null,
) : BaseStyleButton()
