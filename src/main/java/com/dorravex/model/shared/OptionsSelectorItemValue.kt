/*
 * Pairs one option value's name with whether it is in stock.
 */
package com.dorravex.model.shared

data class OptionsSelectorItemValue(
    val valueName: String,
    val isInStock: Boolean
)
