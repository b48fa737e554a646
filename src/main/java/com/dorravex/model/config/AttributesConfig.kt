/*
 * Holds one optional body text string, read from the "bodyText" key, which is null when that key
 * is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Deprecated("Deprecated")
data class AttributesConfig(
  @SerialName("bodyText") val bodyText: String? = null,
)
