/*
 * Fields without defaults are required, so decoding fails if any is absent; nullable ones default
 * to null.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class Appointment(
    val locationId: String,
    val locationName: String? = null,
    val date: String,
    val time: String,
    val duration: String,
    val type: String? = null,
)
