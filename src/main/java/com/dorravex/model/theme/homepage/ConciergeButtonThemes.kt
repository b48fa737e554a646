/*
 * Pairs the unselected concierge button theme with a label theme for links; either may be absent
 * and stays null.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.Serializable
import com.dorravex.model.theme.base.LabelTheme

@Serializable
data class ConciergeButtonThemes (
    val unselected: ConciergeButtonTheme? = null,
    val links: LabelTheme? = null,
)
