/*
 * Decodes a single walletUrl string from a response.
 */
package com.dorravex.model.theme.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key gives an empty string, not null.
 */
@Serializable
data class AndroidWalletResponse(@SerialName("walletUrl") val walletUrl: String? = "")
