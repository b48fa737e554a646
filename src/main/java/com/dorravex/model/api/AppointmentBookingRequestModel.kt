/*
 * Serializable booking request: location, date, duration, time of day, with optional note and
 * type.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class AppointmentBookingRequestModel(
    val locationId: String,
    val date: String,
    val duration: String,
    val timeOfDay: String,
    val note: String? = null,
    val type: String? = null
)
