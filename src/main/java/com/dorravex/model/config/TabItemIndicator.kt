/*
 * Tab indicator decoded from JSON: a style plus a DotIndicator, each null when omitted.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabItemIndicator(
    @SerialName("style")
    val style: TabIndicatorStyle? = null,
    @SerialName("dot")
    val dot: DotIndicator? = null,
)
