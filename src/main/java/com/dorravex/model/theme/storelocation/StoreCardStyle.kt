package com.dorravex.model.theme.storelocation

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model class for the Store Location Card styling configuration.
 * @property padding The padding configuration for the store card.
 * @property borderStyle The border style configuration for the store card.
 */
@Serializable
data class StoreCardStyle(
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null
)
