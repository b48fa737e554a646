/*
 * Describes a new-customer request body that kotlinx.serialization encodes and decodes.
 */
package app.network

import com.dorravex.model.api.product.MetaFieldConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, empty names and null optional fields, so callers may omit any
 * argument.
 */
@Serializable
@SerialName("com.dorravex.network.NewCustomerRequest")
data class NewCustomerRequest(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String? = null,
    val metafields: List<MetaFieldConfig>? = null,
    val loyaltyOptIn: Boolean? = null
)
