/*
 * Serializable address rules with a country code and lists of required and hidden field names; any
 * key missing from the input falls back to empty.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressRulesConfig(
  @SerialName("requiredFields")
  val requiredFields: List<String> = emptyList(),
  @SerialName("countryCode")
  val countryCode: String = "",
  @SerialName("hiddenFields")
  val hiddenFields: List<String> = emptyList()
)
