/*
 * Describes calendar styling as one kotlinx-serializable value that bundles label, color, selector
 * button, dose card, navigation bar and image themes.
 */
package com.dorravex.model.theme.booking

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only selectedOutlineColor, currentDateBackgroundColor and selectorButtonsTheme have no defaults,
 * so decoding fails when any of them is absent. topBarTheme is read from the "navigationBar" key.
 * A missing circleSelectorTint becomes "#000000", and a missing preSpaceCalendar becomes true.
 */
@Serializable
data class CalendarTheme(
    val headerTheme: LabelTheme? = null,
    val dayLabelTheme: LabelTheme? = null,
    val bottomLabel: LabelTheme? = null,
    val progressText:LabelTheme? = null,
    val selectedText: LabelTheme? =null,
    val unselectedText:LabelTheme? =null,
    val selectedOutlineColor: ColorConfig,
    val unselectedOutlineColor: ColorConfig? = null,
    val currentDateBackgroundColor : ColorConfig,
    val selectorButtonsTheme: SelectorButtonsTheme,
    val doseCardTheme: DoseCardTheme? = null,
    @SerialName("navigationBar")
    val topBarTheme: NavigationBarTheme? = null,
    val image:ImageTheme?=null,
    val circleSelectorTint: String? = "#000000",
    val headerAlignment: String? = null,
    val preSpaceCalendar: Boolean = true

)
