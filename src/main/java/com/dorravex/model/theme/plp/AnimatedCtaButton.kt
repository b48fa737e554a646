/*
 * Holds one animated call-to-action button's settings for serialization.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class AnimatedCtaButton(
    var button: LabelTheme? = null,
    val type: AnimateCtaButtonType,
    val width: Double? = null
)
