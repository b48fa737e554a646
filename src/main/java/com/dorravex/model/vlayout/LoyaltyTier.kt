/*
 * Describes how a loyalty tier is styled, as values decoded from JSON: a button label theme, an
 * image theme, link settings and two paddings.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyTier(
    @SerialName("button") val button: LabelTheme? = null,
    @SerialName("buttonPadding") val buttonPadding: Padding? = Padding.empty,
    @SerialName("image") val image: ImageTheme? = null,
    @SerialName("link") val link: LinkConfig? = null,
    @SerialName("padding") val padding: Padding? = Padding.empty
)
