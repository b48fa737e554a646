/*
 * Three serializable Boolean flags, each true when absent from decoded input.
 */
package com.dorravex.model.theme.login

import kotlinx.serialization.Serializable

@Serializable
data class EnabledTextFields(
    val dob: Boolean = true,
    val nationality: Boolean = true,
    val phoneNumber: Boolean = true,
)
