/*
 * Serializable lock-screen settings with an optional start time, end time and password.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that leaves a key out still decodes, and each serial name
 * matches its property name.
 */
@Serializable
data class LockScreenConfig(
    @SerialName("lockEndTime")
    val lockEndTime: String? = null,
    @SerialName("lockStartTime")
    val lockStartTime: String? = null,
    @SerialName("password")
    val password: String? = null,
)
