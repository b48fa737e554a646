/*
 * Groups an optional fill mode, horizontal alignment and padding into one serializable value for
 * arranging tabs.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that omits a key still decodes.
 */
@Serializable
data class TabArrangement(
    @SerialName("tabFill")
    val tabFill: TabFill? = null,
    @SerialName("horizontalAlignment")
    val horizontalAlignment: TabAlignment? = null,
    @SerialName("tabPadding")
    val tabPadding: Padding? = null,
)
