/*
 * Holds a postal address with contact name and phone as a kotlinx serializable record, each
 * property mapped to a JSON key of the same name.
 */
package com.dorravex.model.theme.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Missing keys decode to defaults: the names, id, country and isDefault become null, while the
 * other address fields become empty strings. Serialization skips transientCountryName, so it is
 * empty after decoding.
 */
@Serializable
data class Address (
    @SerialName("firstName") val firstName: String? = null,
    @SerialName("lastName") val lastName: String? = null,
    @SerialName("addressLine1") val addressLine1: String? = "",
    @SerialName("addressLine2") val addressLine2: String? = "",
    @SerialName("city") val city: String? = "",
    @SerialName("province") val province: String? = "",
    @SerialName("zip") val zip: String? = "",
    @SerialName("countryCode") val countryCode: String? = "",
    @SerialName("phoneNumber") val phoneNumber: String? = "",
    @SerialName("id") val id: String? = null,
    @SerialName("country") val country: String? = null,
    @SerialName("isDefault") val isDefault: Boolean? = null,
    @Transient val transientCountryName: String = ""
)
