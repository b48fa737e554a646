package unnamed

import Fk.c0_2

// Builds the enum serializer for OrderFooterType with the serial name of each entry.
object OrderFooterTypeSerializerFactory : () -> Any {
    /**
     * The names must stay in the same order as values(), nine entries each. Adding or reordering
     * an entry needs the same change here.
     */
    override fun invoke(): Any = c0_2.e(
        "OrderFooterType",
        OrderFooterType.values(),
        arrayOf(
            "discount", "shipping", "subtotal", "total", "paymentStatus", "fulfillmentStatus",
            "orderPlaced", "return", "tax"
        ),
        arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null, null)
    )
}
