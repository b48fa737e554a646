package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row of the order footer, as named in the footer theme's layout list. The entries keep the
 * order of OrderFooterTypeSerializerFactory's serial names.
 */
@Serializable
enum class OrderFooterType {
    @SerialName("discount")
    DISCOUNT,

    @SerialName("shipping")
    SHIPPING,

    @SerialName("subtotal")
    SUBTOTAL,

    @SerialName("total")
    TOTAL,

    @SerialName("paymentStatus")
    PAYMENT_STATUS,

    @SerialName("fulfillmentStatus")
    FULFILLMENT_STATUS,

    @SerialName("orderPlaced")
    ORDER_PLACED,

    @SerialName("return")
    RETURN_BUTTON,

    @SerialName("tax")
    TAX,
}
