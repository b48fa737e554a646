/*
 * Holds optional label and image styling for one order line: its ETA, status, shipment, tracking
 * button and progress bar.
 */
package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so serialized input may omit any key and still decode.
 */
@Serializable
data class OrderLineItemsDetail(
    val etaTVLabel: OrderLineLabelTheme? = null,
    val statusImage: ImageTheme? = null,
    val statusLabel: LabelTheme? = null,
    val statusTitleLabel: LabelTheme? = null,
    val shipmentLabel: LabelTheme? = null,
    val trackOrderButton: LabelTheme? = null,
    val progressBarImage: ImageTheme? = null
)
