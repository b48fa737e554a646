package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.time.Instant

@Serializable
data class EmailLoginData(
    @SerialName("uri")
    val uri: String? = null,
    @SerialName("accessToken")
    val accessToken: String? = null,
    @SerialName("refreshToken")
    val refreshToken: String? = null,
    // Time to live (in seconds) for the accessToken; int is signed 32 bit
    @SerialName("expiresIn")
    val expiresIn: Int? = null,
    @SerialName("idToken")
    val idToken: String? = null,
    // Epoch seconds; not serialized, set to the current time on creation or decoding
    @Transient
    val updateTime: Long = Instant.now().epochSecond
) {

    private fun calculateIsValid(lastUpdateTime: Long, durationInSeconds: Long): Boolean {
        val updatedPlusInSeconds = Instant.ofEpochSecond(lastUpdateTime).plusSeconds(durationInSeconds).epochSecond
        // Strict comparison: with updateTime 1000 and expiresIn 3600, it is valid while now is
        // below 4600 and invalid from 4600.
        return Instant.now().epochSecond < updatedPlusInSeconds
    }

    /**
     * A null expiresIn counts as zero seconds, so the data is then never valid.
     */
    fun isValid() = calculateIsValid(updateTime, expiresIn?.toLong() ?: 0L)

}
