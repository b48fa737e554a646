/*
 * Holds one decoded review entry; any key absent from the input becomes rating 0 or an empty
 * string.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JudgeMeReview(
    @SerialName("rating")
    val rating: Int = 0,
    @SerialName("date")
    val date: String = "",
    @SerialName("body")
    val body: String = "",
    @SerialName("title")
    val title: String = ""
)
