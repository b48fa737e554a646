/*
 * Holds the styling of a virtual wallet card layout item (background color, paddings, image,
 * add-to-wallet label and QR code) as a serializable subtype of VLayoutItemAttributes.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding

/**
 * Every property defaults to null, so input that leaves out any key still decodes. The class-level
 * SerialName sets the name kotlinx.serialization uses for this type.
 */
@Serializable
@SerialName("VVirtualWalletCard")
data class VVirtualWalletCard(
    @SerialName("addToWalletLabel")
    val addToWalletLabel: LabelTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("buttonPaddingStyle")
    val buttonPaddingStyle: Padding? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("paddingStyle")
    val paddingStyle: Padding? = null,
    @SerialName("qrCode")
    val qrCode: QrCode? = null,
): VLayoutItemAttributes()
