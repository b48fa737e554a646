package com.dorravex.model.theme.startscreen

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model class for the start screen image configuration.
 *
 * @property url Optional URL of the image.
 * @property link Optional link configuration.
 */
@Serializable
data class StartScreenThemeImage(
    @SerialName("url")
    val url: String? = null,
    @SerialName("link")
    val link: LinkConfig? = null
)
