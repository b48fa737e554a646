/*
 * Groups optional theme pieces (images, labels, a background color and a list of bullet labels)
 * into one serializable value, where every field falls back to null or an empty list.
 */
package com.dorravex.model.theme.notifaction

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input with any subset of keys decodes. A missing bulletPoints
 * becomes an empty list, not null. The explicit serial name for backgroundImage is the same as the
 * property name.
 */
@Serializable
data class NotificationsTheme(
    val image: ImageTheme? = null,
    val headerText: LabelTheme? = null,
    val headerImage: ImageTheme? = null,
    val bulletPoints: List<LabelTheme> = emptyList(),
    val allowButton: LabelTheme? = null,
    val disallowButton: LabelTheme? = null,
    val bodyText: LabelTheme? = null,
    val backgroundColor: ColorConfig? = null,
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
)
