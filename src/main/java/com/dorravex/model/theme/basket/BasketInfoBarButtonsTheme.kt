/*
 * Optional label styling for the basket info bar's checkout button and three payment buttons.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With every field defaulting to null, absent keys decode without error.
 */
@Serializable
data class BasketInfoBarButtonsTheme(
    @SerialName("checkout")
    val checkout: LabelTheme? = null,
    @SerialName("googlePay")
    val googlePay: LabelTheme? = null,
    @SerialName("applePay")
    val applePay: LabelTheme? = null,
    @SerialName("tabbyPay")
    val tabbyPay: LabelTheme? = null
)
