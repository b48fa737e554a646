/*
 * Three optional label themes, decoded from keys title, cancel and done.
 */
package com.dorravex.model.theme

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key leaves its field null.
 */
@Serializable
data class QuantityDialogTheme (
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("cancel")
    val cancel: LabelTheme? = null,
    @SerialName("done")
    val done: LabelTheme? = null,
)
