/*
 * Serializable layout-item attributes for a tag carousel and its styling; every key may be absent
 * when decoding.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorravex.model.shared.ColorConfig

@Serializable
data class VProductTagCarousel(
	@SerialName("tags")
	val tags: List<VProductTagData> = listOf(),
	@SerialName("spacing")
	val spacing: Float? = null,
	@SerialName("backgroundColor")
	val backgroundColor: ColorConfig? = null,
	@SerialName("tagTheme")
	val tagTheme: VProductTagTheme? = null,
	@SerialName("widthMultiplier")
	val widthMultiplier: Float? = null,
) : VLayoutItemAttributes()
