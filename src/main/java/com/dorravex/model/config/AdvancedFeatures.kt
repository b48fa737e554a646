package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Advanced features
 */
@Serializable
data class AdvancedFeatures(
    @SerialName("lockscreen")
    val lockscreen: Boolean? = null,
    @SerialName("merchandisingSession")
    val merchandisingSession: Boolean? = null,
)
