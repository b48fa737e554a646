/*
 * Names the two authentication modes, which are written in JSON as "standard" and "emailOTP".
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AuthType {
  @SerialName("standard") standard,
  @SerialName("emailOTP") emailOTP
}
