/*
 * Carries deserialized account-info styling: a margin, three enable flags, and one label style
 * each for name, email and address.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a missing key still decodes without error, and each flag has
 * three states: true, false or null.
 */
@Serializable
data class AccountInfoTheme(
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("isNameEnabled")
    val isNameEnabled: Boolean? = null,
    @SerialName("isEmailEnabled")
    val isEmailEnabled: Boolean? = null,
    @SerialName("isAddressEnabled")
    val isAddressEnabled: Boolean? = null,
    @SerialName("name")
    val name: LabelTheme? = null,
    @SerialName("email")
    val email: LabelTheme? = null,
    @SerialName("address")
    val address: LabelTheme? = null
)
