/*
 * Holds serializable styling for a loyalty tier title layout item: a background color, padding and
 * three label themes, each null when its key is missing.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName is the name kotlinx.serialization gives this type, used as its
 * discriminator if it is encoded polymorphically.
 */
@Serializable
@SerialName("VLoyaltyTierTitle")
data class VLoyaltyTierTitle(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("paddingStyle")
    val paddingStyle: Padding? = null,
    @SerialName("tierLabel")
    val tierLabel: LabelTheme? = null,
    @SerialName("tierValueLabel")
    val tierValueLabel: LabelTheme? = null,
    @SerialName("welcomeLabel")
    val welcomeLabel: LabelTheme? = null
) : VLayoutItemAttributes()
