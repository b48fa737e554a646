/*
 * Serializable line item of an order: product and variation ids, tracking details, quantity and
 * shipment status, each taking its default when its JSON key is absent.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only shipmentStatus is a var, so it alone can change after decoding.
 */
@Serializable
data class LineItemInfo(
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("variationId")
    val variationId: String? = null,
    @SerialName("trackingLink")
    val trackingLink: String? = null,
    @SerialName("trackingNumber")
    val trackingNumber: String? = null,
    @SerialName("quantity")
    val quantity : Int = 0,
    @SerialName("shipmentStatus")
    var shipmentStatus: OrdersStatus? = null,
)
