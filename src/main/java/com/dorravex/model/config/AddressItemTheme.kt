/*
 * Holds the serializable styling of an address list item: its border, its padding, and label
 * themes for its name, edit, delete, default and address texts.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks any of these keys still decodes, and a
 * missing part stays null.
 */
@Serializable
data class AddressItemTheme(
    @SerialName("border")
    val border: BorderStyle? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("name")
    val name: LabelTheme? = null,
    @SerialName("edit")
    val edit: LabelTheme? = null,
    @SerialName("delete")
    val delete: LabelTheme? = null,
    @SerialName("default")
    val default: LabelTheme? = null,
    @SerialName("address")
    val address: LabelTheme? = null
)
