/*
 * Holds the optional styling for a product list screen as a kotlinx-serializable model, with every
 * property defaulting to null so that missing JSON keys still decode. It also builds a text-style
 * button carousel from a label style.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.config.ButtonCarouselCollectionStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties are read from JSON keys that differ from their names: grid, list and
 * bottomSheet.
 */
@Serializable
data class ProductListTheme(
    val cellTags: List<ProductCellTagConfigV2>? = null,
    val navigationBar: ProductListThemeNavigationBar? = null,
    @SerialName("grid")
    val gridTheme: ProductListThemeGrid? = null,
    @SerialName("list")
    val listTheme: ProductListThemeList? = null,
    val backgroundColor: String? = null,
    val buttons: ProductListButtonTheme? = null,
    @SerialName("bottomSheet")
    val bottomSheetStyle: BottomSheetStyle? = null,
    val relatedCategoryLabelStyle: LabelTheme? = null,
    val headerCarousel: VButtonCarousel? = null,
    val editorialHeader: EditorialHeaderTheme? = null,
    val customColumnSizeButtons: List<CustomColumnSizeButtonTheme>? = null,
    val emptyState: LabelTheme? = null,
) {
    /**
     * Reads only its argument, not the property with the same name, so callers must pass that
     * value themselves.
     */
    fun mapCategoryLabelToButtonCarousel(
        relatedCategoryLabelStyle: LabelTheme?
    ): VButtonCarousel? {
        // A null label style yields a null carousel.
        return relatedCategoryLabelStyle?.let {
            // The one label style fills two argument positions, the collection style is TEXT, and
            // the remaining arguments are null or an empty list.
            VButtonCarousel(
                null,
                null,
                ButtonCarouselCollectionStyle.TEXT,
                it,
                it,
                null,
                null,
                null,
                emptyList()
            )
        }
    }
}
