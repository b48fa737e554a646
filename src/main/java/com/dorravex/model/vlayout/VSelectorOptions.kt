/*
 * Decodes selector behavior flags. A missing key leaves the first two flags null and
 * canSelectOutOfStock true, while an explicit JSON null gives null.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VSelectorOptions(
    @SerialName("enableRestockNotifications")
    val enableRestockNotifications: Boolean? = null,
    @SerialName("canSelectInPreview")
    val canSelectInPreview: Boolean? = null,
    @SerialName("canSelectOutOfStock")
    val canSelectOutOfStock: Boolean? = true
)
