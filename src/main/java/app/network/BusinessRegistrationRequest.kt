/*
 * Serializable wrapper around an optional BusinessRegistration, which defaults to null so bodies
 * without it still decode.
 */
package app.network

import com.dorravex.model.api.BusinessRegistration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorravex.network.BusinessRegistrationRequest")
data class BusinessRegistrationRequest(
    val businessRegistration: BusinessRegistration? = null
)
