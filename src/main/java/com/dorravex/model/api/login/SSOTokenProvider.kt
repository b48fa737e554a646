/*
 * Lists the sign-in token providers, each mapped to the uppercase name used in serialized JSON.
 */
package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SSOTokenProvider {
    @SerialName("GOOGLE")Google,
    @SerialName("FACEBOOK")Facebook,
    @SerialName("AUTH0")AUTH0,
    @SerialName("CAPILLARY")Capillary,
    @SerialName("UNKNOWN")Unknown
}
