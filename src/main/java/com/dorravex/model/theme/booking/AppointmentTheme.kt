/*
 * Groups optional label, link, text and button themes, link configurations and a navigation bar
 * theme for appointment screens, all decoded through kotlinx.serialization.
 */
package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to null or an empty links list;
 * navigationBarTheme is serialized under the key navigationBar.
 */
@Serializable
data class AppointmentTheme(
    val label: LabelTheme? = null,
    val linkTheme: LabelTheme? = null,
    val text: LabelTheme? = null,
    val links:List<LinkConfig> = emptyList(),
    val button: LabelTheme? = null,
    @SerialName(value = "navigationBar")
    val navigationBarTheme: NavigationBarTheme? = null
)
