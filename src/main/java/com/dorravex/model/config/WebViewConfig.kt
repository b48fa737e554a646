/*
 * Web-view settings decoded through kotlinx.serialization, with each property read from the JSON
 * key named in its @SerialName.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input may omit either key: the value then falls back to false or an empty list.
 */
@Serializable
data class WebViewConfig(
    @SerialName("interceptCartRequests")
    val interceptCartRequests: Boolean = false,
    @SerialName("deeplinkExclusions")
    val deeplinkExclusions: List<String> = emptyList(),
)
