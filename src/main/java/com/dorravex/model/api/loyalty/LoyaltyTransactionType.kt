/*
 * Lists the kinds of loyalty transaction, each read from and written as the lowercase string in
 * its SerialName.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LoyaltyTransactionType {
    @SerialName("add")
    ADD,

    @SerialName("redeem")
    REDEEM,

    @SerialName("expire")
    EXPIRE,

    @SerialName("register")
    REGISTER,

    @SerialName("return")
    RETURN,

    @SerialName("promotion")
    PROMOTION
}
