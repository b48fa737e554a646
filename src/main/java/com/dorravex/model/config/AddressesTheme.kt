/*
 * Holds the styling settings that kotlinx.serialization reads from configuration: navigation bar,
 * background and foreground colors, label styles for titles, subtitles, placeholders and the two
 * buttons, a text field, a default checkbox and a margin. The class only carries data and has no
 * logic of its own.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.CheckboxTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a key missing from the input decodes to null and none is
 * required. The SerialName keys match the property names, so renaming a property leaves its
 * serialized key unchanged.
 */
@Serializable
data class AddressesTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("foregroundColor")
    val foregroundColor: ColorConfig? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("textField")
    val textField: TextFieldTheme? = null,
    @SerialName("placeholder")
    val placeholder: LabelTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("saveButton")
    val saveButton: LabelTheme? = null,
    @SerialName("discardButton")
    val discardButton: LabelTheme? = null,
    @SerialName("defaultCheckbox")
    val defaultCheckbox: CheckboxTheme? = null,
    @SerialName("margin")
    val margin: Padding? = null
)
