package com.dorravex.model.api.login

/**
 * What a sign-in through a single sign-on provider hands on to the customer login: the multipass
 * token and the customer details the provider gave. Every field but the provider may be missing.
 */
data class MultipassTokenDescription(
    val token: String? = null,
    val provider: SSOTokenProvider? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val scope: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val capillaryId: String? = null,
)
