/*
 * Carries an optional color string and SizeStyle; either field may be absent and then stays null.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.SizeStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DotIndicator(
    @SerialName("color")
    val color: String? = null,
    @SerialName("size")
    val size: SizeStyle? = null
)
