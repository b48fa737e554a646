/*
 * Holds the serializable attributes for a VDropdownVariationSelector layout item, read from the
 * "theme" and "link" keys.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.AttributesConfigTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so input missing either key still decodes.
 */
@Serializable
data class VDropdownVariationSelector constructor(
  @SerialName("theme")
  val theme: AttributesConfigTheme? = null,
  @SerialName("link")
  val link: LinkConfig? = null,
) : VLayoutItemAttributes()
