/*
 * Lists the text casing choices, which kotlinx.serialization writes and reads as "uppercase",
 * "lowercase" and "title".
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextCase {
    @SerialName("uppercase") UpperCase,
    @SerialName("lowercase") LowerCase,
    @SerialName("title") Title,
}
