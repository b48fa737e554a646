/*
 * Describes a spacer item whose background color and margin are optional and default to null when
 * their keys are absent.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.Padding

/**
 * This serial name, not the class name, identifies the subtype in polymorphic encoding.
 */
@Serializable
@SerialName(value = "VSpacer")
data class VSpacer(
    @SerialName("spacerBackgroundColor")
    val spacerBackgroundColor: ColorConfig? = null,
    @SerialName("margin")
    val margin: Padding? = null
) : VLayoutItemAttributes()
