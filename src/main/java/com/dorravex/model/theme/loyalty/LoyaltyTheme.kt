/*
 * Groups an optional navigation bar theme, an optional transactions theme and a login flag into
 * one serializable value; absent keys decode to null or false.
 */
package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("transactionsTheme")
    val transactionsTheme: TransactionsTheme? = null,
    @SerialName("useLoginWhenLoggedOut")
    val useLoginWhenLoggedOut: Boolean = false
)
