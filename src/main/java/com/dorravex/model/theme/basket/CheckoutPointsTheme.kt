package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Theme for the checkout points block. Every part is optional.
 */
@Serializable
data class CheckoutPointsTheme(
    val image: ImageTheme? = null,
    val loggedInLabel: LabelTheme? = null,
    val loggedOutLabel: LabelTheme? = null,
    val valueLabel: LabelTheme? = null,
    val loginButton: LabelTheme? = null,
    val border: BorderStyle? = null,
    val padding: Padding? = null
)
