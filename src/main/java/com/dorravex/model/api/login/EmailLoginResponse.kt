package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * The backend's answer to an email (customer account) login; data holds the tokens and is null
 * when the key is missing.
 */
@Serializable
data class EmailLoginResponse(
    val success: Boolean? = null,
    val data: EmailLoginData? = null,
)
