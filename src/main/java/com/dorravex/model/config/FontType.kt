/*
 * Enumerates five font styles for a primary and a secondary family, each mapped to a camelCase
 * serial name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontType {
    @SerialName("regular")
    Regular,
    @SerialName("bold")
    Bold,
    @SerialName("italic")
    Italic,
    @SerialName("medium")
    Medium,
    @SerialName("light")
    Light,
    /**
     * Secondary entries repeat the five primary styles under a secondary prefix.
     */
    @SerialName("secondaryRegular")
    SecondaryRegular,
    @SerialName("secondaryBold")
    SecondaryBold,
    @SerialName("secondaryItalic")
    SecondaryItalic,
    @SerialName("secondaryMedium")
    SecondaryMedium,
    @SerialName("secondaryLight")
    SecondaryLight
}
