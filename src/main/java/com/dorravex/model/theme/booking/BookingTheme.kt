package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme for the booking page. The navigation bar theme is serialized under "navigationBar".
 */
@Serializable
data class BookingTheme(
    @SerialName("navigationBar") val navigationBarTheme: NavigationBarTheme? = null,
    val headerImage: ImageTheme? = null,
    val doneImage: ImageTheme? = null,
    val headerText: LabelTheme? = null,
    val thankYouText: LabelTheme? = null,
    val label: LabelTheme? = null,
    val selected: LabelTheme? = null,
    val unselected: LabelTheme? = null,
    val bookButton: LabelTheme? = null,
    val cancelButton: LabelTheme? = null,
    val listSpacing: Int = 16,
    val meetingTypes: MeetingTypes? = null
)
