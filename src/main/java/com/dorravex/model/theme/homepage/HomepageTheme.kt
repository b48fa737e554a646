/*
 * Serializable homepage styling, every field optional with a default; its methods pick the
 * navigation bar theme or logo for a homepage index.
 */
package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomepageTheme(
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
    @SerialName("navigationBar")
    val navigationBar: HomepageNavBarTheme? = null,
    @SerialName("conciergeButton")
    val conciergeButton: ConciergeButtonThemes? = null,
    @SerialName("fullBleed")
    val fullBleed: Boolean = false,
    @SerialName("navigationBars")
    val navigationBars: List<HomepageNavBarTheme>? = null,
    @SerialName("chatButton")
    val chatButton: LabelTheme? = null,
) {
    fun getNavBarTheme(homepageIndex: Int = 0): HomepageNavBarTheme? {
        // Falls back to navigationBar only when navigationBars is null; with a list present,
        // homepageIndex must be within its range.
        return navigationBars?.get(homepageIndex) ?: navigationBar
    }

    fun logoOverride(homepageIndex: Int = 0): HomepageThemeNavLogo? {
        // Reads only the single navigationBar's logos; an out-of-range index gives null.
        return navigationBar?.navLogos?.getOrNull(homepageIndex)
    }

}
