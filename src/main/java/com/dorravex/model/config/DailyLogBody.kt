/*
 * Serializable wrapper that places exactly one DailyLog under the field name log.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class DailyLogBody(
    val log: DailyLog
)
