/*
 * Lookup result where every field has a default, so partial payloads still decode.
 */
package app.data.currency

import kotlinx.serialization.Serializable

@Serializable(ProIpResponseSerializer::class)
data class ProIpResponse(val countryCode: String = "", val query: String = "", val latitude: Double? = null, val longitude: Double? = null)
