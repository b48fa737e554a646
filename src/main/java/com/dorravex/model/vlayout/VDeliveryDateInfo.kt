/*
 * Holds optional styling for a delivery date layout item; every field defaults to null, so keys
 * missing from the input decode as null.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name stays fixed if the class is renamed and serves as its type tag in polymorphic
 * encoding.
 */
@Serializable
@SerialName("VDeliveryDateInfo")
data class VDeliveryDateInfo(
    val backgroundColor: ColorConfig? = null,
    val image: ImageTheme? = null,
    val infoLabel: LabelTheme? = null,
    val titleLabel: LabelTheme? = null,
    val titleValueLabel: LabelTheme? = null
) : VLayoutItemAttributes()
