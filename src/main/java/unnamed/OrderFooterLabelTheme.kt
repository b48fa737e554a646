/*
 * Describes how one order-footer row is styled, with an optional border and separate label styles
 * for the row's title and its value.
 */
package unnamed

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class OrderFooterLabelTheme(
    val border: BorderStyle? = null,
    val title: LabelTheme? = null,
    val value: LabelTheme? = null
)
