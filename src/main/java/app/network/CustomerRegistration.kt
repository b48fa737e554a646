/*
 * Serializable registration payload with credentials, contact details, billing and shipping
 * addresses and an optional BusinessRegistration; strings default to empty, addresses to
 * Address(), the business part to null.
 */
package app.network

import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorravex.network.CustomerRegistration")
data class CustomerRegistration(
    val emailAddress: String = "",
    val password: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val billingAddress: Address = Address(),
    val shippingAddress: Address = Address(),
    val businessRegistration: BusinessRegistration? = null
)
