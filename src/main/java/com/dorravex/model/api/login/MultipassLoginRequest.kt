package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * The body of `POST shopify/multipass`: the customer details a single sign-on provider gave, for
 * which the backend issues a multipass token. Unknown details stay null and are left out.
 */
@Serializable
data class MultipassLoginRequest(
    val email: String? = null,
    val phoneNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val capillaryId: String? = null,
)
