/*
 * Holds image swipe settings that kotlinx.serialization reads from JSON, with each property bound
 * by SerialName to a key spelled the same as the property.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults declared here, so an empty object gives
 * swipeDuration 0.3, swipeSensitivity 3.0, nudgeDelay 0.8, nudging and paging buttons turned off,
 * and every nullable field null.
 */
@Serializable
data class ImageSwipeConfig(
    @SerialName("swipeDuration")
    val swipeDuration: Float = 0.3f,
    @SerialName("swipeSensitivity")
    val swipeSensitivity: Float = 3.0f,
    @SerialName("useNudge")
    val useNudge: Boolean = false,
    @SerialName("nudgeDelay")
    val nudgeDelay: Float = 0.8f,
    @SerialName("imageSize")
    val imageSize: String? = null,
    @SerialName("maxImagePreviewCount")
    val maxImagePreviewCount: Int? = null,
    @SerialName("usePagingButtons")
    val usePagingButtons: Boolean = false,
    @SerialName("leftPagingButton")
    val leftPagingButton: ImageTheme? = null,
    @SerialName("rightPagingButton")
    val rightPagingButton: ImageTheme? = null,
    @SerialName("pagingButtonColor")
    val pagingButtonColor: ColorConfig? = null
)
