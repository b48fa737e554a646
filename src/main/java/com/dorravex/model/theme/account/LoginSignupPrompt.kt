/*
 * Holds the optional styling for a login or signup prompt, decoded with kotlinx.serialization: a
 * background colour and image, an image, info and title labels, and a button.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that lacks any key, and the explicit
 * SerialName keys keep the JSON names unchanged if a property is renamed.
 */
@Serializable
data class LoginSignupPrompt(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("infoLabel")
    val infoLabel: LabelTheme? = null,
    @SerialName("loginSignupButton")
    val loginSignupButton: LabelTheme? = null,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
)
