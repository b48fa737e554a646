/*
 * Holds a serializable discount code check; absent fields decode as no code and invalid.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCodeResponse(
    val code: String? = null,
    val isValid: Boolean = false
)
