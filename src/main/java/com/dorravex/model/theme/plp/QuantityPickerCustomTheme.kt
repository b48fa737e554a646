package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Labels of the quantity picker sheet: its title and the cancel and done buttons. A missing label
 * decodes as null and the sheet uses the preset title label.
 */
@Serializable
data class QuantityPickerCustomTheme(
    val title: LabelTheme? = null,
    val cancel: LabelTheme? = null,
    val done: LabelTheme? = null,
)
