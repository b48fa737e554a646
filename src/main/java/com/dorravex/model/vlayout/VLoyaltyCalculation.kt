/*
 * Holds serializable display settings for a points layout item: logo image, font, multiplier,
 * border and colors.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * Fields absent from serialized input take their defaults: null for the optional settings, and
 * zero for border radius and width.
 */
@Serializable
data class VLoyaltyCalculation(
  val logoImage: String? = null,
  val pointsFontSize: Int? = null,
  val pointsFontType: String? = null,
  val pointsMultiplier: Float? = null,
  val pointsBorderRadius: Int = 0,
  val pointsBorderWidth: Int = 0,
  val pointsFontColor: ColorConfig? = null,
  val pointsBorderColor: ColorConfig? = null,
  val backgroundColor: ColorConfig? = null
) : VLayoutItemAttributes()
