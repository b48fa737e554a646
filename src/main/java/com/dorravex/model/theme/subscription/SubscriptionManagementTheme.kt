/*
 * Holds the styling for a subscription management view as one serializable value: text styles for
 * titles, badges, prices, dropdowns and the cancel button, plus border, background, elevation,
 * image, empty and logged-out states and a navigation bar theme.
 */
package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, the seven properties without defaults must be present in the input
 * (null is allowed) or decoding fails. Any omitted property takes its default, such as a border
 * with corner radius 4 and a width-1 bottom edge, and zero elevation.
 */
@Serializable
data class SubscriptionManagementTheme(
    val externalPadding: Padding = Padding.empty,
    val labels: LabelTheme? = null,
    val title: LabelTheme? = null,
    val badge: LabelTheme? = null,
    val disabledDropdown: LabelTheme?,
    val enabledDropdown: LabelTheme?,
    val cancelButton: LabelTheme?,
    val regularPrice: LabelTheme?,
    val compareAtPrice: LabelTheme?,
    val discountedPrice: LabelTheme?,
    val border: BorderStyle = BorderStyle(cornerRadius = 4, bottom = BorderStyle(color = "#0000FF", width = 1)),
    val backgroundColor: String = "#bfe6ff",
    val elevation: Int = 0,
    val image: ImageTheme?,
    val emptyState: EmptyStateTheme? = null,
    val loggedOutState: EmptyStateTheme? = null,
    val navigationBar: NavigationBarTheme? = null
)
