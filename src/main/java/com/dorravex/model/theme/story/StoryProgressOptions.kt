/*
 * Serializable story-progress display options; both flags default to false yet still accept null,
 * and the separator defaults to null.
 */
package com.dorravex.model.theme.story

import kotlinx.serialization.Serializable

@Serializable
data class StoryProgressOptions (
    val progressSeparator: String? = null,
    val showLeadingZeros: Boolean? = false,
    val showProgressLabel: Boolean? = false,
)
