/*
 * Serializable story-progress theme that pairs colors and opacity with an optional label theme and
 * options; fields missing from decoded input take the declared defaults.
 */
package com.dorravex.model.theme.story

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class StoryProgressTheme(
    val backgroundColor: String = "#BEBEBE",
    val backgroundOpacity: Float = 0.0f,
    val progressColor: String = "#FFFFFF",
    val label: LabelTheme? = null,
    val options: StoryProgressOptions? = null,
)
