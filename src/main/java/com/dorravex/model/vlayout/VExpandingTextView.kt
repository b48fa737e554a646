/*
 * Holds the settings for an expanding text block, decoded by kotlinx.serialization from the keys
 * named in each SerialName. Every decoded setting may be absent, so derived values fill the gaps.
 * The two padding values are computed once when the object is built, while the body and title
 * themes are rebuilt on each read. The expand-icon check compares the label texts with defaults
 * that never come from the input.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The two Transient label defaults are not read from or written to the serialized form, so they
 * always hold "+" and "-" unless set in code. A padding of 0f is treated like a missing one, and a
 * nonzero value is cut to an Int, so 20f gives paddingValue arguments 10, 20, 10, 20, and 7f gives
 * 3, 7, 3, 7.
 */
@Serializable
@SerialName("VExpandingTextView")
data class VExpandingTextView(
    @SerialName("backgroundColor") val backgroundColor: ColorConfig? = null,
    @SerialName("bodyCapitalised") val bodyCapitalised: Boolean? = null,
    @SerialName("bodyFontColor") val bodyFontColor: ColorConfig? = null,
    @SerialName("bodyFontSize") val bodyFontSize: Int? = null,
    @SerialName("bodyFontType") val bodyFontType: String? = null,
    @SerialName("customFont") val customFont: Boolean? = null,
    @SerialName("descriptionType") val descriptionType: DescriptionType? = null,
    @SerialName("labelTransformation") val labelTransformation: Float? = null,
    @SerialName("metafieldTitleKey") val metafieldTitleKey: String? = null,
    @SerialName("notExpandedLabel") val notExpandedLabel: LabelTheme? = null,
    @SerialName("expandedLabel") val expandedLabel: LabelTheme? = null,
    @SerialName("separatorColor") val separatorColor: ColorConfig? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("titleCapitalised") val titleCapitalised: Boolean? = null,
    @SerialName("titleFontColor") val titleFontColor: ColorConfig? = null,
    @SerialName("titleFontSize") val titleFontSize: Int? = null,
    @SerialName("titleFontType") val titleFontType: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("link") val link: LinkConfig? = null,
    @SerialName("webUrl") val webUrl: String? = null,
    @SerialName("url") val url: String? = null,
    @SerialName("metafieldType") val metafieldType: DescriptionType? = null,
    @SerialName("metafieldKey") val metafieldKey: String? = null,
    @SerialName("fontType") val fontType: String? = null,
    @SerialName("fontSize") val fontSize: Int? = null,
    @SerialName("bodyTextKerning") val bodyTextKerning: Float? = null,
    @SerialName("expandTextKerning") val expandTextKerning: Float? = null,
    @SerialName("titleTextKerning") val titleTextKerning: Float? = null,
    @SerialName("padding") val padding: Float? = 0f,
    @SerialName("contentPadding") val contentPadding: Padding? = null,
    @Transient val notExpandedLabelDefault: String = "+",
    @Transient val expandedLabelDefault: String = "-",
) : VLayoutItemAttributes() {
    // An unset or zero padding falls back to 14
    val paddingValue: Padding = Padding(
        if (padding == 0f || padding == null) 14 else padding.toInt() / 2,
        if (padding == 0f || padding == null) 14 else padding.toInt(),
        if (padding == 0f || padding == null) 14 else padding.toInt() / 2,
        if (padding == 0f || padding == null) 14 else padding.toInt(),
    )

    // An explicit contentPadding is used as a whole. Otherwise the first argument is 0 and the
    // third is 15, so padding 20f gives 0, 20, 15, 20.
    val contentPaddingValue: Padding = contentPadding ?: Padding(
        0,
        if (padding == 0f || padding == null) 14 else padding.toInt(),
        15,
        if (padding == 0f || padding == null) 14 else padding.toInt(),
    )

    // Returns the separatorColor if given or the default colour
    fun getSeparatorColor(): String = separatorColor?.color ?: "#d3d3d3"

    // Built anew on each access. An unset bodyFontColor passes a null textColor, and kerning
    // passes through unchanged.
    val bodyLabelTheme: LabelTheme
    get() = LabelTheme(
        textStyle = TextStyle(
            fontStyle = bodyFontType ?: "regular",
            fontSize = bodyFontSize ?: 10,
            textColor = bodyFontColor?.color,
            capitalise = bodyCapitalised ?: false,
            textKerning = this.bodyTextKerning,
        )
    )

    // Only the title fields are read here. The shared fontType and fontSize are not used by either
    // theme.
    val titleLabelTheme: LabelTheme
        get() = LabelTheme(
            textStyle = TextStyle(
                fontStyle = titleFontType ?: "regular",
                fontSize = titleFontSize ?: 10,
                textColor = titleFontColor?.color,
                capitalise = titleCapitalised ?: false,
                textKerning = this.titleTextKerning,
            )
        )

    // Returns true when neither label has text, or when both texts equal the defaults. A mixed
    // case, such as an expanded text of "-" with no other label, gives false.
    fun isDefaultExpandIcon(): Boolean = (((expandedLabel?.text == null) && (notExpandedLabel?.text == null)) ||
            ((this.expandedLabel?.text == expandedLabelDefault) && (this.notExpandedLabel?.text == notExpandedLabelDefault)))
}
