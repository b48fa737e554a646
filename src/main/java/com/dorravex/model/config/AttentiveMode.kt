/*
 * Two Attentive modes, read and written as lowercase strings; any other string fails to decode by
 * default.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AttentiveMode {
    @SerialName("debug")
    Debug,

    @SerialName("production")
    Production
}
