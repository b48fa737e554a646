/*
 * Serializable theme with label styles for selected and other meeting-type text, plus the list of
 * choices.
 */
package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class MeetingTypes(
    val selectedText: LabelTheme? = null,
    val text: LabelTheme? = null,
    val choices: List<Choice> = listOf()
)
