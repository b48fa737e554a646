package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * The backend's answer to a multipass login: the token to exchange and the customer's email. Both
 * may be missing and decode as null.
 */
@Serializable
data class MultipassResponse(
    val multipassToken: String? = null,
    val email: String? = null,
)
