/*
 * Two lock states, written to and read from JSON as "locked" or "unlocked".
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LockStatus {
    @SerialName("locked") LOCKED,
    @SerialName("unlocked") UNLOCKED
}
