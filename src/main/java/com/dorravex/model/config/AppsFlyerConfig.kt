/*
 * Deserializable holder for two optional AppsFlyer settings; a key missing from the input decodes
 * as null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppsFlyerConfig(
    @SerialName("appleAppId")
    val appleAppId: String? = null,
    @SerialName("appsFlyerApiKey")
    val appsFlyerApiKey: String? = null
)
