/*
 * Holds one decoded loyalty transaction: id, kind, date text, an integer net point change and a
 * separate points string.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent transactionId decodes to 0, while an explicit JSON null keeps it null.
 */
@Serializable
data class LoyaltyTransactions(
    @SerialName("transactionId")
    val transactionId: Int? = 0,
    @SerialName("type")
    val type: LoyaltyTransactionType? = null,
    @SerialName("date")
    val date: String? = null,
    @SerialName("netPointsChange")
    val netPointsChange: Int = 0,
    @SerialName("points")
    val points: String? = null,
)
