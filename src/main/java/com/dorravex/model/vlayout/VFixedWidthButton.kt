/*
 * Serializable button style extending BaseStyleButton, with an optional background color and link.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so serialized input may omit either one.
 */
@Serializable
data class VFixedWidthButton(
    val backgroundColor: ColorConfig? = null,
    val link: LinkConfig? = null,
) : BaseStyleButton()
