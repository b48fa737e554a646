/*
 * Describes a text box layout item that is decoded through kotlinx.serialization, with every
 * styling field optional. Its labelTheme getter turns these settings into a single LabelTheme,
 * preferring an explicit textTheme over the separate font, color, alignment and inset fields.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.extension.toLabelAlignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "VTextBox" identifies this subtype in polymorphic data; fields missing from the
 * input take these defaults.
 */
@Serializable
@SerialName("VTextBox")
data class VTextBox(
    val cornerRadius: Float? = null,
    val backgroundColor: ColorConfig? = null,
    val padding: Int = 0,
    val verticalPadding: Int = 0,
    val bodyText: String? = null,
    val capitalised: Boolean? = null,
    val customFont: Boolean? = null,
    val fontColor: ColorConfig? = null,
    val fontSize: Int? = null,
    val fontType: String? = null,
    val textAlignment: Alignment? = null,
    val link: LinkConfig? = null,
    val showProductButtons: Boolean? = null,
    val displayShareButton: Boolean? = null,
    val productAttribute: TextBoxProductAttribute? = null,
    val metafieldKey: String? = null,
    val textInset: Padding? = null,
    val prefix: String? = null,
    val textKerning: Float? = null,
    val contentType: ContentType? = null,
    val variantMetafieldKey: String? = null,
    val textTheme: LabelTheme? = null,
) : VLayoutItemAttributes() {
    /**
     * Built again on each read. A non-null textTheme is returned whole, and the separate fields
     * are then ignored. Otherwise, fontType "bold" with no fontSize gives bold at size 16,
     * centered, uncapitalised, with no inset; color and kerning stay null when unset.
     */
    val labelTheme: LabelTheme
        get() =
            textTheme ?: LabelTheme(
                padding = textInset ?: Padding.empty,
                textAlignment = textAlignment?.toLabelAlignment() ?: LabelAlignment.Center,
                textStyle =
                    TextStyle(
                        fontStyle = fontType ?: "regular",
                        textColor = fontColor?.color,
                        fontSize = fontSize ?: 16,
                        capitalise = capitalised ?: false,
                        textKerning = textKerning,
                    ),
            )
}
