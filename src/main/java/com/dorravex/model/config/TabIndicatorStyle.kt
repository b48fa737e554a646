/*
 * Tab indicator styles; Dot, written as "dot" in JSON, is the only option.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TabIndicatorStyle {
    @SerialName("dot")
    Dot
}
