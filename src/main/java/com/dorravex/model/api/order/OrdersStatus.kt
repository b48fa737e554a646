/*
 * Each SerialName gives the exact lowercase JSON string for its constant, so Kotlin names can
 * change without changing the wire format.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrdersStatus {
    @SerialName("refunded")
    Refunded,

    @SerialName("cancelled")
    Cancelled,

    @SerialName("shipped")
    Shipped,

    @SerialName("fulfilled")
    Fulfilled,

    @SerialName("delivered")
    Delivered,

    @SerialName("processing")
    Processing;
}
