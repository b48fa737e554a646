/*
 * Holds the start screen's look (labels, images, video, button layout and call-to-action color) as
 * a data class that kotlinx.serialization decodes from the JSON keys named in its SerialName
 * annotations.
 */
package com.dorravex.model.theme.startscreen

import com.dorravex.model.config.VideoTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable and has a default, so a key missing from the JSON takes its default;
 * images becomes an empty list rather than null, buttonAxis reads "horizontal" or "vertical", and
 * rowCount is not range-checked here.
 */
@Serializable
data class StartScreenTheme(
    @SerialName("images")
    val images: List<StartScreenThemeImage>? = emptyList(),
    @SerialName("loginButton")
    val loginButton: LabelTheme? = null,
    @SerialName("signUpButton")
    val signUpButton: LabelTheme? = null,
    @SerialName("guestButton")
    val guestButton: LabelTheme? = null,
    @SerialName("descriptionLabel")
    val descriptionLabel: LabelTheme? = null,
    @SerialName("video")
    val video: VideoTheme? = null,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
    @SerialName("buttonAxis")
    val buttonAxis: ButtonAxis? = null,
    @SerialName("rowCount")
    val rowCount: Int? = null,
    // When absent the color defaults to white (#FFFFFF).
    @SerialName("ctaBackgroundColor")
    val ctaBackgroundColor: String? = "#FFFFFF",
)
