/*
 * Groups optional label themes for three checkout button states; any state missing from input
 * stays null.
 */
package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutButtonTheme(
    val selectedSubscribe: LabelTheme? = null,
    val selectedOneTime: LabelTheme? = null,
    val unselected: LabelTheme? = null,
)
