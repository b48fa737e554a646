/*
 * Holds an optional header margin, read through kotlinx.serialization; a missing "margin" key
 * leaves it null.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeaderConfig(@SerialName("margin") val margin: Padding? = null)
