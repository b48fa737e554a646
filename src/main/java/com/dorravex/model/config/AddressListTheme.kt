/*
 * Groups the optional styling settings for an address list, such as navigation bar, colors,
 * labels, item, separator and margin, into one serializable value.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional and leaves
 * any key missing from the input as null.
 */
@Serializable
data class AddressListTheme(
    val navigationBar: NavigationBarTheme? = null,
    val backgroundColor: ColorConfig? = null,
    val subtitle: LabelTheme? = null,
    val title: LabelTheme? = null,
    val addButton: LabelTheme? = null,
    val addressItem: AddressItemTheme? = null,
    val separator: ListSeparatorTheme? = null,
    val margin: Padding? = null,
)
