/*
 * Optional label styling for the basket upsell title, where a missing key decodes as null.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasketUpsellTheme(
    @SerialName("title")
    val title: LabelTheme? = null
)
