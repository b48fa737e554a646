/*
 * Groups the optional image, video, label and password text field themes into one serializable
 * config value.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so each JSON key is optional: an object without "video" decodes
 * with video = null. The SerialName keys match the property names, so renaming a property keeps
 * its JSON key only while its annotation stays unchanged.
 */
@Serializable
data class StorePasswordTheme(
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("video")
    val video: VideoTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("body")
    val body: LabelTheme? = null,
    @SerialName("dateElement")
    val dateElement: LabelTheme? = null,
    @SerialName("dateTitle")
    val dateTitle: LabelTheme? = null,
    @SerialName("enter")
    val enter: LabelTheme? = null,
    @SerialName("notifyMe")
    val notifyMe: LabelTheme? = null,
    @SerialName("passwordTitle")
    val passwordTitle: LabelTheme? = null,
    @SerialName("passwordTextField")
    val passwordTextField: TextFieldTheme? = null,
    @SerialName("passwordCta")
    val passwordCta: LabelTheme? = null
)
