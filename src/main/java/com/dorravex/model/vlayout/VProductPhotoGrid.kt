/*
 * Serializable layout-item attributes holding one optional recommendation type; when the input
 * omits "recommendationType", decoding leaves it null.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorravex.model.config.RecommendationTypes

@Serializable
data class VProductPhotoGrid(
	@SerialName("recommendationType")
	val recommendationType: RecommendationTypes? = null,
) : VLayoutItemAttributes()
