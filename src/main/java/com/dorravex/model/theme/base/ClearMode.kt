/*
 * Lists four modes for when a clear control shows; each constant serializes as its @SerialName
 * string, and clearMode holds the same string.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ClearMode(val clearMode: String) {
    @SerialName("always") ALWAYS("always"),
    @SerialName("unlessEditing") UnlessEditing("unlessEditing"),
    @SerialName("whileEditing") WhileEditing("whileEditing"),
    @SerialName("never") Never("never");
}
