/*
 * Serializable theme that groups optional label styles, a text field style and a background color,
 * with missing entries taking their defaults.
 */
package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import kotlinx.serialization.Serializable

@Serializable
data class OtpTheme(
    val backgroundColor: String? = "",
    val error: LabelTheme? = null,
    val resendMessage: LabelTheme? = null,
    val subtitle: LabelTheme? = null,
    val textField: TextFieldTheme? = null,
    val title: LabelTheme? = null,
    val verify: LabelTheme? = null,
    val resend: LabelTheme? = null,
)
