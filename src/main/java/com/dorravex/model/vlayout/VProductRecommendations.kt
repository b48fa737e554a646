/*
 * Holds the serializable settings of a product recommendations layout item and turns its text
 * fields into a label theme through toTextLabel.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.config.RecommendationTypes
import com.dorravex.model.extension.toLabelAlignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.ProductListThemeProductCell
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any key is absent; most are nullable so
 * an unset value stays distinct from a set one.
 */
@Serializable
data class VProductRecommendations(
    val padding: Int = 0,
    val hasFullWidthCard: Boolean? = null,
    val productCell: ProductListThemeProductCell? = null,
    val capitalised: Boolean? = null,
    val bodyText: String? = null,
    val fontType: String? = null,
    val fontColor: ColorConfig? = null,
    val fontSize: Int? = null,
    val textAlignment: Alignment? = null,
    val productRecommendationBackground: ColorConfig? = null,
    val recommendationType: RecommendationTypes? = null,
    val productLimit: Int? = null,
    val tagPrefixes: List<String> = emptyList(),
    val placementId: String? = null
) : VLayoutItemAttributes() {

    /**
     * Fills unset text fields with fallbacks: a null fontSize becomes 12, capitalised false and
     * textAlignment Start; left padding is fixed at 12, independent of the padding property.
     */
    fun toTextLabel() = LabelTheme(
        textStyle = TextStyle(
            fontStyle = this.fontType.orEmpty(),
            fontSize = this.fontSize ?: 12,
            textColor = this.fontColor?.color,
            capitalise = this.capitalised ?: false,
        ),
        textAlignment = this.textAlignment?.toLabelAlignment() ?: LabelAlignment.Start,
        padding = Padding(left = 12),
    )

}
