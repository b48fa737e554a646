package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Theme for transaction cells.
 */
@Serializable
data class TransactionsCellTheme(
    val addPointsLabel: LabelTheme? = null,
    val dateLabel: LabelTheme? = null,
    val idLabel: LabelTheme? = null,
    val neutralPointsLabel: LabelTheme? = null,
    val subtractPointsLabel: LabelTheme? = null,
    val totalLabel: LabelTheme? = null,
    val typeLabels: Map<String, LabelTheme>? = null,
    val borderStyle: BorderStyle? = null,
    val padding: Padding? = null
)
