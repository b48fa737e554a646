/*
 * Serializable response with a success flag; appointments defaults to an empty list when absent.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class AppointmentsResponse(
    val success: Boolean,
    val appointments: List<Appointment> = emptyList()
)
