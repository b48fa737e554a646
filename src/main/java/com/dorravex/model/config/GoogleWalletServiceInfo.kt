/*
 * Carries one optional class suffix decoded from JSON under the key classSuffix.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoogleWalletServiceInfo(
    @SerialName("classSuffix")
    val classSuffix: String? = null
)
