/*
 * Groups optional label, total, subtitle and divider styles into one serializable theme, each
 * defaulting to null when absent.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.Serializable

@Serializable
data class SubtitleTotalTheme(
    val label: LabelTheme? = null,
    val total: LabelTheme? = null,
    val subtitle: LabelTheme? = null,
    val divider: ListSeparatorTheme? = null
)
