/*
 * Styles the selector with an icon, its color string, a title label theme and a shadow value. The
 * shadow field has no SerialName, so its JSON key is the property name, and it falls back to 0.0
 * when absent.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttributesConfigThemeSelectorTheme(
  @SerialName("iconColor") val iconColor: String? = null,
  @SerialName("title") val title: LabelTheme? = null,
  val shadow: Float = 0.0f,
  @SerialName("icon") val icon: String? = null,
)
