/*
 * Describes how an attributes block is styled: a background color string, padding and a nested
 * selector theme. Every field is nullable with a null default, so a missing JSON key decodes to
 * null.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttributesConfigTheme(
  @SerialName("backgroundColor") val backgroundColor: String? = null,
  @SerialName("padding") val padding: Padding? = null,
  @SerialName("selector") val selector: AttributesConfigThemeSelectorTheme? = null,
)
