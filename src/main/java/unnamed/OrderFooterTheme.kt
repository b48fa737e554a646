/*
 * Holds the styling for an order footer as a serializable model, with one label theme per row
 * kind, plus the return button, background color, padding and the order of the rows.
 */
package unnamed

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * A key missing from the input takes its default, but an explicit null for layout gives null
 * instead of the five-row list, which omits tax, payment status, fulfillment status and order
 * placed.
 */
@Serializable
data class OrderFooterTheme(
    val discountTVLabel: OrderFooterLabelTheme? = null,
    val returnButton: LabelTheme? = null,
    val shippingTVLabel: OrderFooterLabelTheme? = null,
    val subtotalTVLabel: OrderFooterLabelTheme? = null,
    val totalTVLabel: OrderFooterLabelTheme? = null,
    val backgroundColor: ColorConfig? = null,
    val paymentStatusTVLabel: OrderFooterLabelTheme? = null,
    val fulfillmentStatusTVLabel: OrderFooterLabelTheme? = null,
    val orderPlacedTVLabel: OrderFooterLabelTheme? = null,
    val taxTVLabel: OrderFooterLabelTheme? = null,
    val padding: Padding? = null,
    // Order of the footer rows when none is configured.
    val layout: List<OrderFooterType>? = listOf(
        OrderFooterType.SUBTOTAL,
        OrderFooterType.SHIPPING,
        OrderFooterType.DISCOUNT,
        OrderFooterType.TOTAL,
        OrderFooterType.RETURN_BUTTON
    )
)
