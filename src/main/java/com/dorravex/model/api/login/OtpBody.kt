package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * The body of the one-time code calls: who the code is for and, when checking it, the code the
 * customer typed (null when asking for a new code).
 */
@Serializable
data class OtpBody(
    val phone: String,
    val code: String? = null,
)
