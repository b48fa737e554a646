/*
 * Holds the styling and content settings for a block of review cards as an immutable, serializable
 * value: a heading, per-card border, fill and corner shape, title and body text styles, and rating
 * and date display options. Every property has a default, so input that names any subset of the
 * keys, or none, still decodes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class serial name "VReviewCards" is what kotlinx.serialization writes as the type
 * discriminator when this subtype of VLayoutItemAttributes is encoded polymorphically. Most
 * properties are nullable and stay null when absent, so readers must handle null. Only
 * reviewCardBorderWidth, padding and the three boolean flags are non-null, falling back to 0 or
 * false.
 */
@Serializable
@SerialName("VReviewCards")
data class VReviewCards(
    @SerialName("title")
    val title: String? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("customFont")
    val customFont: Boolean? = null,
    @SerialName("titleFontSize")
    val titleFontSize: Int? = null,
    @SerialName("titleFontColor")
    val titleFontColor: ColorConfig? = null,
    @SerialName("titleFontType")
    val titleFontType: String? = null,
    @SerialName("titleCapitalised")
    val titleCapitalised: Boolean? = null,
    @SerialName("reviewCardBorderColor")
    val reviewCardBorderColor: ColorConfig? = null,
    @SerialName("reviewCardBorderWidth")
    val reviewCardBorderWidth: Int = 0,
    @SerialName("reviewTitleFontType")
    val reviewTitleFontType: String? = null,
    @SerialName("reviewTitleFontColor")
    val reviewTitleFontColor: ColorConfig? = null,
    @SerialName("reviewTitleFontSize")
    val reviewTitleFontSize: Int? = null,
    @SerialName("reviewBodyFontType")
    val reviewBodyFontType: String? = null,
    @SerialName("reviewBodyFontColor")
    val reviewBodyFontColor: ColorConfig? = null,
    @SerialName("reviewBodyFontSize")
    val reviewBodyFontSize: Int? = null,
    @SerialName("reviewService")
    val reviewService: String? = null,
    @SerialName("ratingColor")
    val ratingColor: ColorConfig? = null,
    @SerialName("cardColor")
    val cardColor: ColorConfig? = null,
    @SerialName("reviewMaxLines")
    val reviewMaxLines: Int? = null,
    @SerialName("showReviewsCount")
    val showReviewsCount: Boolean? = null,
    @SerialName("showReviewDate")
    val showReviewDate: Boolean? = null,
    @SerialName("padding")
    val padding: Int = 0,
    @SerialName("cornerRadius")
    val cornerRadius: Float? = null,
    @SerialName("hideRatingBar")
    val hideRatingBar: Boolean = false,
    @SerialName("reviewBodyCapitalised")
    val reviewBodyCapitalised: Boolean = false,
    @SerialName("reviewTitleCapitalised")
    val reviewTitleCapitalised: Boolean = false,
    @SerialName("reviewTitleTextKerning")
    val reviewTitleTextKerning: Float? = null,
    @SerialName("reviewBodyTextKerning")
    val reviewBodyTextKerning: Float? = null
): VLayoutItemAttributes()
