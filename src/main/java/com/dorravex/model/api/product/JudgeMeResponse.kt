/*
 * Carries a decoded review summary; any key missing from the input falls back to 0.0, null or an
 * empty list.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JudgeMeResponse(
    @SerialName("averageRating")
    val averageRating: Double = 0.0,
    @SerialName("totalReviews")
    val totalReviews: Int? = null,
    @SerialName("reviews")
    val reviews: List<JudgeMeReview> = emptyList()
)
