package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * The backend's answer to a one-time code check; a missing success decodes as null, which the
 * callers treat as a failure.
 */
@Serializable
data class OtpResponse(
    val success: Boolean? = null,
)
