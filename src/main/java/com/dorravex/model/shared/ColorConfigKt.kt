/*
 * Wraps a hex string in a ColorConfig without checking its format.
 */
package com.dorravex.model.shared

fun colorFromHex(hex: String) = ColorConfig(color = hex)
