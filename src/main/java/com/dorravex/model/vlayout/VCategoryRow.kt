/*
 * Holds the optional styling and layout settings for a category row in a vertical layout, decoded
 * with kotlinx.serialization, and turns its title and subtitle fields into label themes. Each
 * generate method reads only its own group of fields and fills gaps with fixed defaults.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.CellSizeOverride
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.ProductListThemeProductCell
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys still decode; cellSizeOverride is read from the
 * "cellSize" key.
 */
@Serializable
data class VCategoryRow(
    val titleCapitalised: Boolean? = null,
    val titleFontSize: Int? = null,
    val titleFontColor: ColorConfig? = null,
    val titleFontType: String? = null,
    val subtitleFontSize: Int? = null,
    val subtitleFontColor: ColorConfig? = null,
    val subtitleFontType: String? = null,
    val subtitleCapitalised: Boolean? = null,
    val backgroundColor: ColorConfig? = null,
    val horizontalPadding: Int? = null,
    val productCell: ProductListThemeProductCell? = null,
    val hasFullWidthCard: Boolean? = null,
    @SerialName("cellSize")
    val cellSizeOverride: CellSizeOverride? = null,
    val categoryId: String? = null,
) : VLayoutItemAttributes() {
    /**
     * Example: with only titleFontSize = 14 set, this gives font "regular", size 14, null text
     * colour, not capitalised.
     */
    fun generateTitleTheme() = LabelTheme(
        textStyle = TextStyle(
            fontStyle = titleFontType ?: "regular",
            fontSize = titleFontSize ?: 10,
            textColor = titleFontColor?.color,
            capitalise = titleCapitalised ?: false,
        ),
    )

    /**
     * Same defaults as the title, but reads the subtitle fields; text colour stays null when
     * subtitleFontColor is absent.
     */
    fun generateSubTitleTheme() = LabelTheme(
        textStyle = TextStyle(
            fontStyle = subtitleFontType ?: "regular",
            fontSize = subtitleFontSize ?: 10,
            textColor = subtitleFontColor?.color,
            capitalise = subtitleCapitalised ?: false,
        ),
    )
}
