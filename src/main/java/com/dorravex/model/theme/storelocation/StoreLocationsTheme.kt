/*
 * Groups optional style settings for a store-locations screen, reusing shared label, search bar
 * and navigation bar themes.
 */
package com.dorravex.model.theme.storelocation

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.SearchBarTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that omits any key,
 * leaving that property null.
 */
@Serializable
data class StoreLocationsTheme(
    val navigationBar: NavigationBarTheme? = null,
    val searchBar: SearchBarTheme? = null,
    val backgroundColor: String? = null,
    val addressLabel: LabelTheme? = null,
    val directionsButton: LabelTheme? = null,
    val distanceLabel: LabelTheme? = null,
    val nameLabel: LabelTheme? = null,
    val numberLabel: LabelTheme? = null,
    val storeCardStyle: StoreCardStyle? = null
)
