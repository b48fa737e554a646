/*
 * Serializable request body pairing a billing and a shipping address, each defaulting to an empty
 * Address.
 */
package app.network

import com.dorravex.model.theme.account.Address
import kotlinx.serialization.Serializable

@Serializable
data class SaveAddressesRequest(
    val billingAddress: Address = Address(),
    val shippingAddress: Address = Address(),
)
