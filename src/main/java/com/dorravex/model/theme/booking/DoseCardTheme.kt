/*
 * Holds optional label themes for a dose card's text and log-dose buttons, plus its border style.
 */
package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding may omit any of them.
 */
@Serializable
data class DoseCardTheme(
    val name: LabelTheme? = null,
    val border: BorderStyle = BorderStyle.empty,
    val dosage: LabelTheme? = null,
    val doseNumber: LabelTheme? = null,
    val logDoseButton: LabelTheme? = null,
    val logDoseSelectedButton: LabelTheme? = null,
)
