/*
 * Holds a serializable store password configuration whose validity rests only on comparing the
 * campaign end timestamp with the current time in epoch seconds.
 */
package com.dorravex.model.config

import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StorePasswordConfig(
    @SerialName("expiryTimestamp")
    val expiryTimestamp: Double = 0.0,
    @SerialName("password")
    val password: String? = null,
    @SerialName("firebasePushTopic")
    val firebasePushTopic: String? = null,
    @SerialName("legacyFirebasePushTopics")
    val legacyFirebasePushTopics: List<String>? = null,
    @SerialName("campaignEndTimestamp")
    val campaignEndTimestamp: Double = 0.0,
) {
    fun isValid(): Boolean {
        val nowEpochSecond = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        // Fractional seconds are truncated, and the 0.0 default never exceeds now, so a config
        // without campaignEndTimestamp is invalid.
        return campaignEndTimestamp.toLong() > nowEpochSecond
    }
}
