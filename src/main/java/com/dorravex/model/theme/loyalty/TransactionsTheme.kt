/*
 * Deserializes a transactions screen theme from the "cell" and "navigationBar" keys; either one
 * missing leaves its field null.
 */
package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionsTheme(
    @SerialName("cell")
    val cell: TransactionsCellTheme? = null,
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
)
