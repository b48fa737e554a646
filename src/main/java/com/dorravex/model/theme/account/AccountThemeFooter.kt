/*
 * Carries deserialized footer styling: background and tint as raw strings, plus label styles for
 * the version and trademark text.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so an empty JSON object decodes.
 */
@Serializable
data class AccountThemeFooter(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("socialIconsTint")
    val socialIconsTint: String? = null,
    @SerialName("versionNumber")
    val versionNumber: LabelTheme? = null,
    @SerialName("trademarkText")
    val trademarkText: LabelTheme? = null
)
