/*
 * Describes, as a serializable value, how a subscription container is styled: its border, fill
 * color, separator, padding and elevation, plus optional themes for a check circle and three
 * dropdown labels.
 */
package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from decoded input are filled from here; an empty
 * object gives a border of radius 4 and width 2, elevation 0, and null for the four optional
 * themes.
 */
@Serializable
data class SubscriptionBackground(
    val border: BorderStyle = BorderStyle(
        cornerRadius = 4,
        color = "#0000FF",
        width = 2
    ),
    val backgroundColor: String = "#bfe6ff",
    val separatorTheme: ListSeparatorTheme = ListSeparatorTheme(),
    val padding: Padding = Padding.empty,
    val elevation: Int = 0,
    val checkCircleTheme: CheckCircleTheme? = null,
    val quantityDropdown: LabelTheme? = null,
    val subscriptionsQuantityDropdown: LabelTheme? = null,
    val subscriptionDropdown: LabelTheme? = null
)
