/*
 * Styles the concierge screen with a background colour string, label themes for the buttons and
 * the close button, and a header image.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.Serializable
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme

@Serializable
data class ConciergeTheme (
    val backgroundColor: String? = null,
    val buttons: LabelTheme? = null,
    val closeButton: LabelTheme? = null,
    val headerImage: ImageTheme? = null,
)
