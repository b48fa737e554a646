/*
 * Serializable settings for one product cell tag; every property has a default, so any JSON key
 * may be missing.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "image" fills imageTheme; each other key matches its property name.
 */
@Serializable
data class ProductCellTagConfigV2(
        @SerialName("title")
        val title: String = "",
        @SerialName("tag")
        val tag: String? = null,
        @SerialName("type")
        val type: String = "",
        @SerialName("labelStyle")
        val labelStyle: LabelTheme? = null,
        @SerialName("image")
        val imageTheme: ProductCellTagIconConfig? = null
)
