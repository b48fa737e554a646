/*
 * Serializable per-date record of two dose flags and a wellbeing score, all mutable after
 * creation.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class DailyLog(
    val date: String,
    var amDose: Boolean = false,
    var pmDose: Boolean = false,
    var wellbeingScore: Int = -1
)
