/*
 * Holds one page state for while searching and one for not searching, and both keys are required
 * when decoding.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmartSearchTheme(
    @SerialName("searching")
    val searching: SmartSearchPageState,
    @SerialName("notSearching")
    val notSearching: SmartSearchPageState,
)
