/*
 * Describes a store selector screen's colours and sub-themes as a serializable value; each JSON
 * key maps to one property, and keys absent from input fall back to defaults like a white
 * background.
 */
package com.dorravex.model.theme.storeselector

import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreSelectorTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String = "#FFFFFF",
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme = NavigationBarTheme(),
    @SerialName("locationDropdown")
    val locationDropdown: DropdownTheme = DropdownTheme(),
    @SerialName("timeDropdown")
    val timeDropdown: DropdownTheme = DropdownTheme(),
    @SerialName("footer")
    val footer: BasketInfoBarTheme = BasketInfoBarTheme(),
) {
    companion object {
        /**
         * One shared all-default instance; as a data class, it equals any freshly built
         * StoreSelectorTheme().
         */
        val empty = StoreSelectorTheme()
    }
}
