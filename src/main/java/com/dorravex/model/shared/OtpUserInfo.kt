/*
 * Carries a phone number, a login screen type string and optional registration details,
 * serializable both by kotlinx.serialization and by java.io.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

/**
 * Only isRegister has a default (false), so every nullable field must still be passed explicitly.
 */
@Serializable
data class OtpUserInfo(
    val phoneNumber: String?,
    val loginScreenTypeString: String,
    val isRegister: Boolean = false,
    val registerEmail: String?,
    val registerPassword: String?,
    val registerFirstName: String?,
    val registerLastName: String?,
    val registerPhoneNumber: String?,
    val registerDob: String?,
    val registerNationality: String?
) : java.io.Serializable
