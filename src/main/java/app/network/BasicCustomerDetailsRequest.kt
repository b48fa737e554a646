/*
 * Serializable body with a customer's name, phone and email; each field defaults to an empty
 * string when absent.
 */
package app.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorravex.network.BasicCustomerDetailsRequest")
data class BasicCustomerDetailsRequest(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val email: String = ""
)
