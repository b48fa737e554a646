/*
 * Holds a customer's name, phone number and postal address as plain strings for an order.
 */
package app.checkout

data class AddressState(
    val customerName: String,
    val customerPhoneNumber: String,
    val line1: String,
    val line2: String,
    val city: String,
    val postcode: String,
    val province: String,
    val country: String,
)
