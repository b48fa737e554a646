/*
 * Holds serializable styling for a discount bar: background, border, three text field themes and
 * an apply label theme.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that omits any of
 * them.
 */
@Serializable
data class DiscountBarTheme(
    val backgroundColor: String? = null,
    val border: BorderStyle? = null,
    val textField: TextFieldTheme? = null,
    val successTextField: TextFieldTheme? = null,
    val failureTextField: TextFieldTheme? = null,
    val apply: LabelTheme? = null
)
