/*
 * Holds the styling for the header of an account screen as a kotlinx serialization model, mapping
 * each JSON key to an optional field so that a partial or empty object still decodes.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key missing from the input decodes as null. backgroundColor
 * stays an unparsed string, and overlayLabels may be null or empty.
 */
@Serializable
data class AccountThemeHeader(
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("titles")
    val titles: LabelTheme? = null,
    @SerialName("values")
    val values: LabelTheme? = null,
    @SerialName("headerLabel")
    val headerLabel: LabelTheme? = null,
    @SerialName("loginSignupPrompt")
    val loginSignupPrompt: LoginSignupPrompt? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("overlayLabels")
    val overlayLabels: List<LabelTheme>? = null
)
